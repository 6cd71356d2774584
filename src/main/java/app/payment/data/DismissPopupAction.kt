/*
 * Resets the helper's countdown; it takes no arguments and changes nothing else.
 */
package app.payment.data

internal class DismissPopupAction(private val viewModel: CardWithPaymentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.helper.resetCountdown()
    }
}
