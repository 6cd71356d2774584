/*
 * Same as DismissPopupAction: invoking it only resets the helper's countdown.
 */
package app.payment.data

internal class DismissSelectionAction(private val viewModel: CardWithPaymentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.helper.resetCountdown()
    }
}
