package calberix;

import app.cache.CacheNamespace;

import fr.valtavik.fidelite.model.models.calberix.EndTripStatus;

import kotlin.coroutines.Continuation;

public interface CalbeRixStatusSource {

    CacheNamespace.PrefixedDefaultValueCache getStatusFlow();

    /**
     * Completes with a boxed Integer, because the continuation carries an object.
     */
    Object fetchPendingCount(Continuation<? super Integer> $completion);

    CacheNamespace.PrefixedTimedCache getPaymentFlow();

    Object fetchTripEndStatus(Continuation<? super EndTripStatus> $completion);
}
