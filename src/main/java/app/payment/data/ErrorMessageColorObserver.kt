/*
 * Recolors the error message text with each new color tier, through the holder's setTextColor.
 */
package app.payment.data

import app.resource.ColorTier

internal class ErrorMessageColorObserver(private val holder: CardPaymentViewHolder) : (ColorTier) -> Unit {
    override fun invoke(color: ColorTier) {
        holder.setTextColor(holder.binding.errorMessage, color)
    }
}
