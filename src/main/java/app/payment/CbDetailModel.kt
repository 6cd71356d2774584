package app.payment

import app.cache.DataSource
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

/** What the payment card's detail screen asks of its model: the cards, whether pay-later can be offered, and the card's deletion. */
interface CbDetailModel {
    suspend fun isPdiffAvailable(): Boolean
    fun paymentCards(): DataSource<List<LyfPaymentCard>>
    suspend fun deleteCard(paymentCardId: String)
}
