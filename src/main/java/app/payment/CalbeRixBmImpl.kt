/*
 * Adapts connectedState.paymentBusiness to CalbeRixBm: the availability check and card deletion
 * are passed straight through, and the card cache is read once at construction.
 */
package app.payment

import app.cache.CacheNamespace
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CalbeRixBmImpl(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CalbeRixBm, CoroutineScope {

    /**
     * Returns whether payment options are available, as reported by paymentBusiness.
     */
    override suspend fun checkConnection(): Boolean {
        return connectedState.paymentBusiness.paymentOptionsAvailable()
    }

    override suspend fun submitCardCode(cardCode: String) {
        // Deletes the payment card identified by cardCode.
        connectedState.paymentBusiness.deletePaymentCard(cardCode)
    }

    /**
     * Read once, so every getCardsFlow call returns this same object.
     */
    private val cardsStateFlow = connectedState.paymentBusiness.paymentCardsState

    override fun getCardsFlow(): CacheNamespace.PrefixedTimedCache<List<LyfPaymentCard>> = cardsStateFlow
}
