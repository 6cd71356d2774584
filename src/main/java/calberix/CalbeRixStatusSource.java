/*
 * Groups a default-valued cache of LocalBasketItem lists and a timed cache of ScanStoreConfig. It
 * also has two suspend calls: one yields an Integer count and the other an EndTripStatus.
 */
package calberix;

import app.cache.CacheNamespace;

import fr.valtavik.fidelite.model.models.calberix.EndTripStatus;

import kotlin.coroutines.Continuation;

public interface CalbeRixStatusSource {

    CacheNamespace.PrefixedDefaultValueCache<java.util.List<fr.valtavik.fidelite.model.models.calberix.LocalBasketItem>> getStatusFlow();

    Object fetchPendingCount(Continuation<? super Integer> $completion);

    CacheNamespace.PrefixedTimedCache<fr.valtavik.fidelite.model.models.calberix.ScanStoreConfig> getPaymentFlow();

    Object fetchTripEndStatus(Continuation<? super EndTripStatus> $completion);
}
