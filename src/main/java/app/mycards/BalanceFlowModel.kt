package app.mycards

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class BalanceFlowModel(override val coroutineContext: CoroutineContext, connectedState: ConnectedState) :
    CardFlowSource, CoroutineScope {

    /**
     * first exposes the brands cache and second the loyalty cards cache.
     */
    override val first = connectedState.caches.brandsCache
    override val second = connectedState.caches.loyaltyCardsCache

}
