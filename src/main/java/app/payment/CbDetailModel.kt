package app.payment

import app.cache.DataSource
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

/** What the payment card's detail screen asks of its model: the cards, and whether pay-later can be offered. */
interface CbDetailModel {
    suspend fun isPdiffAvailable(): Boolean
    fun paymentCards(): DataSource<List<LyfPaymentCard>>
}
