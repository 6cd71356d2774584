/*
 * Shows the error text only when message is non-null; an empty string still leaves the view
 * visible.
 */
package app.payment.data

import tech.skot.view.extensions.setVisible

internal class ErrorMessageObserver(private val holder: CardPaymentViewHolder) : (String?) -> Unit {
    override fun invoke(message: String?) {
        holder.binding.errorMessage.setVisible(message != null)
        holder.binding.errorMessage.text = message
    }
}
