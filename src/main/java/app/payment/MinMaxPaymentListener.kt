package app.payment

import fr.valtavik.fidelite.model.models.payment.MinMaxPayment

class MinMaxPaymentListener(private val paymentModel: CodeViewModel) : Function1<MinMaxPayment?, Unit?> {
    override fun invoke(minMaxPayment: MinMaxPayment?) {
        // The received limits are not applied to the model.
    }
}
