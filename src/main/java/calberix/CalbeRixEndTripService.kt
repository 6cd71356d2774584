package calberix

import app.cache.CacheNamespace
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import cybetia.CalbeRixState as ScanExpressStateHolder

class CalbeRixEndTripService(
    override val coroutineContext: CoroutineContext,
    private val calbeRixState: ScanExpressStateHolder,
) : CoroutineScope,
    CalbeRixPaymentSource {
    /**
     * Exposes the repository's loyalty status cache, so loading this flow refreshes that shared
     * cache.
     */
    override fun getPaymentFlow(): CacheNamespace.PrefixedTimedCache<*> = calbeRixState.calbeRixHandler.loyaltyAmount

    /**
     * Only triggers the repository fetch. The returned status is not passed back to the caller.
     */
    override suspend fun fetchPaymentStatus() {
        calbeRixState.calbeRixHandler.endTrip()
    }
}
