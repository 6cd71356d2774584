package app.payment

import app.cache.CacheNamespace
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

/** What the Scan Express payment-card screens ask of their model. */
interface CalbeRixBm {
    suspend fun checkConnection(): Boolean

    suspend fun submitCardCode(cardCode: String)

    fun getCardsFlow(): CacheNamespace.PrefixedTimedCache<List<LyfPaymentCard>>
}
