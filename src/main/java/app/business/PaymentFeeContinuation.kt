/*
 * Fetches payment fees for the connected state, keeping deferred fees as returned and mapping each
 * four-times range (minimum, maximum, fees) to a FourTimesFee.
 */
package app.business

import fr.valtavik.fidelite.model.business.PaymentBMImpl
import fr.valtavik.fidelite.model.models.payment.FourTimesFee
import fr.valtavik.fidelite.model.models.payment.PaymentFee

internal class PaymentFeeContinuation(private val bm: PaymentBMImpl) {
    suspend operator fun invoke(): PaymentFee {
        val response = bm.paymentApi.getFees(bm.connectedState)
        val deferredData = response.deferred
        // The fee ranges keep the order the response gives them.
        val fourTimes = response.fourTimes.map { fee ->
            FourTimesFee(fee.minimum, fee.maximum, fee.fees)
        }
        val data = PaymentFee(deferredData, fourTimes)
        return data
    }
}
