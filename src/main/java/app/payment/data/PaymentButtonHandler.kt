/*
 * Turns a payment-button tap into a payment mode, set on the view model through the static
 * CardWithPaymentViewModel.setPaymentMode.
 */
package app.payment.data

import app.ui2.ButtonView
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode

internal class PaymentButtonHandler(private val viewModel: CardWithPaymentViewModel) : (ButtonView.Button) -> Unit {
    override fun invoke(button: ButtonView.Button) {
        when (button) {
            ButtonView.Button.Direct -> {
                CardWithPaymentViewModel.setPaymentMode(viewModel, LyfPaymentMode.Direct)
            }
            ButtonView.Button.Split -> {
                CardWithPaymentViewModel.setPaymentMode(viewModel, LyfPaymentMode.Split)
            }
            ButtonView.Button.Differed -> {
                // Only Differed takes an argument; this handler always passes -1 for it.
                CardWithPaymentViewModel.setPaymentMode(viewModel, LyfPaymentMode.Differed(-1))
            }
        }
    }
}
