/*
 * Copies a received fee's deferred flag into the model's pin input and its four-times fee into the
 * model.
 */
package app.payment

import fr.valtavik.fidelite.model.models.payment.PaymentFee

class PaymentFeeListener(private val paymentModel: CodeViewModel) : Function1<PaymentFee, Unit?> {
    override fun invoke(paymentFee: PaymentFee) {
        paymentModel.pinInput.deferred = paymentFee.deferred
        paymentModel.fourTimesFees = paymentFee.feeFourTimes
    }
}
