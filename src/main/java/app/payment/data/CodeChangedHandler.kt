/*
 * Copies each new barcode string into both the timer view and the payment view.
 */
package app.payment.data

internal class CodeChangedHandler(private val viewModel: CardWithPaymentViewModel) : (String) -> Unit {
    override fun invoke(barcode: String) {
        viewModel.timerView.setText(barcode)
        viewModel.paymentView.setText(barcode)
    }
}
