/*
 * Applies each background value it receives to the holder's background image view.
 */
package app.payment.data

import app.core.setIcon
import design.DrawableRef

internal class BackgroundObserver(private val holder: CardPaymentViewHolder) : (DrawableRef) -> Unit {
    override fun invoke(background: DrawableRef) {
        holder.binding.backgroundImage.setIcon(background)
    }
}
