package faq

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConnectedScope(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState
) : ProfileStateProvider, CoroutineScope {

    /**
     * Both members go through connectedState.profileSource, so refresh acts on the source behind
     * this flow.
     */
    override val profileFlow = connectedState.profileSource.stateFlow

    override suspend fun refresh() {
        connectedState.profileSource.refresh()
    }
}
