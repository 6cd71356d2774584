package calberix

import cache.Cache
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import state.ScanExpressStateHolder

class CalbeRixEndTripService(
    override val coroutineContext: CoroutineContext,
    private val calbeRixState: ScanExpressStateHolder,
) : CoroutineScope,
    CalbeRixPaymentSource {
    /**
     * Exposes the repository's loyalty status cache, so loading this flow refreshes that shared
     * cache.
     */
    override val paymentFlow: Cache.PrefixedTimed = calbeRixState.repository.loyaltyStatusCache

    /**
     * Only triggers the repository fetch. The returned status is not passed back to the caller.
     */
    override suspend fun fetchPaymentStatus() {
        calbeRixState.repository.fetchEndTripStatus()
    }
}
