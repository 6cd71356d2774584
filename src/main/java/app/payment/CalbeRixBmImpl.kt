package app.payment

import app.cache.TimedCache
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CalbeRixBmImpl(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CalbeRixBm, CoroutineScope {

    /**
     * Returns whether payment options are available, as reported by paymentBM.
     */
    override suspend fun checkConnection(): Boolean {
        return connectedState.paymentBM.paymentOptionsAvailable()
    }

    override suspend fun submitCardCode(cardCode: String) {
        connectedState.paymentBM.deletePaymentCard(cardCode)
    }

    /**
     * The flow is read once at construction, and getCardsFlow returns that same flow each time.
     */
    private val cardsStateFlow = connectedState.paymentBM.paymentCardsState

    override fun getCardsFlow(): TimedCache.PrefixedTimedCacheFlow = cardsStateFlow
}
