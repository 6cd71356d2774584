/*
 * Holds the offer search service and connected state, plus a named timed cache whose loader runs
 * OffersSearchContinuation against this request.
 */
package app.business

import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.core.AppScope
import app.network.OfferSearchService
import cybetia.ConnectedState
import cybetia.RootState
import fr.valtavik.fidelite.model.models.search.OffersSearch
import kotlin.time.Duration.Companion.minutes

// Offers search results, cached for five minutes.
class OffersSearchRequest(
    cacheInfo: String,
    rootState: RootState,
    val connectedState: ConnectedState,
) : CacheNamespace(cacheInfo) {
    val offersApi: OfferSearchService = ServiceLocator.getService<OfferSearchService>(AppScope.instance)

    /**
     * maxAge is in milliseconds: 5 minutes gives 300000.
     */
    val offersSearchCache = PrefixedTimedCache(
        name = "OFFERS_SEARCH",
        serializer = OffersSearch.serializer(),
        cache = CacheDefaults.database(),
        maxAge = 5.minutes.inWholeMilliseconds,
    ) {
        // The loader passes this request, so the continuation reads its offersApi and
        // connectedState when the cache needs fresh data.
        OffersSearchContinuation(this)()
    }
}
