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
     * Updates the basket's advantage (its vouchers and discounts), which the end-shop recap shows;
     * the trip stays open, so that the recap's back returns to a basket that still takes products.
     */
    override suspend fun fetchPaymentStatus() {
        calbeRixState.calbeRixHandler.basketAdvantage.update()
    }
}
