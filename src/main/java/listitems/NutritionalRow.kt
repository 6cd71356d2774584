/*
 * Converts one nutritional entry into a BaseRow whose component is a NutritionalFactory from
 * sessionManager. The level text chooses the colour tier, and the data type's ordinal chooses both
 * icon and label. The quantity is the formatted content inserted into a template from
 * analyticsTracker.
 */
package listitems

import di.accountStore
import di.analyticsTracker
import di.cacheStore
import di.sessionManager
import fr.valtavik.fidelite.model.models.product.NutritionalData
import fr.valtavik.fidelite.model.models.product.NutritionalDataType
import java.text.DecimalFormat
import java.text.Format
import java.util.Locale
import loyalty.card.BaseRow
import textformat.StringFormat

public class NutritionalRow(nutritionalDataType: NutritionalDataType, nutritionalData: NutritionalData) : BaseRow(2) {
    val item: NutritionalFactory

    override fun component() = item

    init {
        val factory = sessionManager
        // The level is lower-cased with the root locale, so the match ignores case. Any other text
        // falls to the unknown tier. No level maps to raisedTier.
        val level = nutritionalData.level.lowercase(Locale.ROOT)
        val color = when (level) {
            "faible" -> accountStore.lowTier()
            "modéré" -> accountStore.moderateTier()
            "élevé" -> accountStore.highTier()
            else -> accountStore.unknownTier()
        }

        val icon = when (nutritionalDataType.ordinal) {
            0 -> cacheStore.iconForType0()
            1 -> cacheStore.iconForType1()
            2 -> cacheStore.iconForType2()
            3 -> cacheStore.iconForType3()
            else -> throw NoWhenBranchMatchedException()
        }

        // The value text shows the raw level as given, not the lower-cased copy.
        val levelText = nutritionalData.level
        val strings = analyticsTracker
        val valueFormat = strings.valueFormat()
        // The pattern keeps at most one decimal digit and at least one integer digit. For example,
        // 12.345 becomes 12.3 and 5.0 becomes 5.
        val format: Format = DecimalFormat("#0.#")
        val formattedValue = format.format(nutritionalData.content)
        val quantityText = StringFormat.format(valueFormat, arrayOf<Any?>(formattedValue))
        val label = when (nutritionalDataType.ordinal) {
            0 -> strings.labelType0()
            1 -> strings.labelType1()
            2 -> strings.labelType2()
            3 -> strings.labelType3()
            else -> throw NoWhenBranchMatchedException()
        }

        this.item = factory.createNutritionalFactory(color, icon, label, quantityText, levelText)
    }
}
