/*
 * Wraps one additive as a SlotSection. Its content is an AdditiveFactory that sessionManager
 * builds from the additive's name and a colour tier.
 */
package listitems

import di.accountStore
import di.sessionManager
import fr.valtavik.fidelite.model.models.product.Additive
import app.ui2.SlotSection

public class AdditiveRow(additive: Additive) : SlotSection(1) {
    val item: AdditiveFactory

    override fun getContent() = item

    init {
        val factory = sessionManager
        // Colour follows the additive's harmfulness level
        val color = when (additive.harmfulness.ordinal) {
            0 -> accountStore.lowTier()
            1 -> accountStore.moderateTier()
            2 -> accountStore.raisedTier()
            3 -> accountStore.highTier()
            4 -> accountStore.unknownTier()
            else -> throw NoWhenBranchMatchedException()
        }
        this.item = factory.createAdditiveFactory(additive.additive, color)
    }
}
