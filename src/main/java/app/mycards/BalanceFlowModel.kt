/*
 * Exposes the connected session's brands cache and loyalty cards cache as the first and second
 * flows of CardFlowSource.
 */
package app.mycards

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class BalanceFlowModel(override val coroutineContext: CoroutineContext, connectedState: ConnectedState) :
    CardFlowSource, CoroutineScope {

    private val first = connectedState.myCardsBusiness.brandsCache
    private val second = connectedState.myCardsBusiness.loyaltyCardsCache

    override fun getFirst() = first
    override fun getSecond() = second

}
