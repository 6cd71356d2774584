package app.payment

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.payment.MinMaxPayment
import fr.valtavik.fidelite.model.models.payment.PaymentFee

/** What the payment code screen asks of its model: the instalment limits and fees. */
interface SgoBandeauViewModel {
    val minMax: DataSource<MinMaxPayment>
    val fees: DataSource<PaymentFee>
}
