/*
 * A coroutine scope over the given context that also acts as a LinkHandler. cache() returns the
 * payment business's min-max payment state, and timedCache() returns its fees state.
 */
package app.payment

import app.cache.CacheNamespace.PrefixedCache
import app.cache.CacheNamespace.PrefixedTimedCache
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ScreenCoroutineScope(override val coroutineContext: CoroutineContext, connectedState: ConnectedState) :
    CoroutineScope, LinkHandler {
    override fun cache(): PrefixedCache<*> = stateFlow
    override fun timedCache(): PrefixedTimedCache<*> = eventFlow
    /**
     * Both states are read once, when the scope is built from connectedState.
     */
    val stateFlow = connectedState.paymentBusiness.minMaxPaymentState
    val eventFlow = connectedState.paymentBusiness.paymentFeesState
}
