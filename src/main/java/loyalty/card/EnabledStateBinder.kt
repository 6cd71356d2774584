/*
 * Renders the card's enabled flag: a disabled card shows its overlay layer, loses its elevation
 * and gets a grey tint on its left icon.
 */
package loyalty.card

import app.core.applyImageTint
import coreview.ColorTier
import fr.valtavik.fidelite.R
import viewutils.setVisible

internal class EnabledStateBinder(private val holder: LabelCardHolder) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        with(holder.binding) {
            disabledLayer.setVisible(!isActive)
            // The elevation is 4 when active and 0 otherwise, converted by toPixelSize with the
            // holder's context.
            cardView.cardElevation = (
                if (isActive) 4 else 0
                ).toPixelSize(holder.context)
            iconLeft.applyImageTint(
                if (isActive) null else ColorTier(R.color.medium_grey),
            )
        }
    }
}
