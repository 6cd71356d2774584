package app.payment

import app.cache.DataSource
import fr.valtavik.fidelite.brirorix.model.LyfConsumer
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

/** What the bank-card form asks of its model: the consumer, and the card's creation and registration. */
interface ServiceConfig {
    val consumerSource: DataSource<LyfConsumer>

    suspend fun fetchPaymentCard(mac: String, authToken: String): LyfPaymentCard

    suspend fun countValidCards(): Int

    suspend fun registerCard(lyfSaleId: String)

    suspend fun hasCards(): Boolean
}
