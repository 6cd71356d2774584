/*
 * Stores the latest payment limits in the owner's helper, and a null value is stored as is.
 */
package app.payment.data

import fr.valtavik.fidelite.model.models.payment.MinMaxPayment

class PaymentLimitsUpdater(private val owner: CardWithPayment) : (MinMaxPayment?) -> Unit {

    override fun invoke(payment: MinMaxPayment?) {
        owner.helper.paymentLimits = payment
    }
}
