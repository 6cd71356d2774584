/*
 * Pairs a given coroutine context with the connected state's FAQ order-item state and exposes that
 * state as its presenter.
 */
package faq

import kotlinx.coroutines.CoroutineScope
import app.cache.ObservableState
import app.fidelity.model.OrderItem
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

/**
 * Faq coroutine scope.
 */
class FaqCoroutineScope(coroutineContext: CoroutineContext, connectedState: ConnectedState) : HasPresenter,
    CoroutineScope {
    /**
     * Coroutines launched in this scope run in the context passed in.
     */
    override val coroutineContext: CoroutineContext = coroutineContext
    /**
     * The FAQ state is read once, at construction.
     */
    val state: ObservableState<OrderItem?> = connectedState.faqBusiness.faqState

    override fun getPresenter() = state
}
