/*
 * Pairs a suspend fetchPaymentStatus, which completes with Unit, with a raw PrefixedTimedCache for
 * payment data.
 */
package calberix;

import app.cache.CacheNamespace;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CalbeRixPaymentSource {
    Object fetchPaymentStatus(Continuation<? super Unit> $completion);
    CacheNamespace.PrefixedTimedCache getPaymentFlow();
}
