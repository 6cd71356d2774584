package faq

import kotlinx.coroutines.CoroutineScope
import app.cache.ObservableState
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

/**
 * Faq coroutine scope.
 */
class FaqCoroutineScope(coroutineContext: CoroutineContext, connectedState: ConnectedState) : ContinueSubmitCoroutine,
    CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext
    /**
     * The state is read once, at construction; a later api change is not picked up.
     */
    override val state: ObservableState = connectedState.api.state
}
