/*
 * Backs the recap's RecapPanierStateApi with flows from calbeRixHandler and the connected user's
 * business object. It also acts as a CoroutineScope on the given context. refreshBasket delegates
 * to the handler's refresh with false. userDataFlow and userProfileFlow both point at the same
 * meStateFlow, because userBm is connectedState.userBusiness.
 */
package app.calberix.recap

import fr.valtavik.fidelite.states.appState
import kotlinx.coroutines.CoroutineScope
import cybetia.CalbeRixState
import kotlin.coroutines.CoroutineContext

class RecapPanierState(
    override val coroutineContext: CoroutineContext,
    private val calbeRixState: CalbeRixState
) : RecapPanierStateApi, CoroutineScope {

    val connectedState = calbeRixState.connectedState
    val userBm = connectedState.userBusiness
    override val fidCardFlow = userBm.fidelityCardInfos

    val basketFlow = calbeRixState.calbeRixHandler.totalBasketPrice
    val userDataFlow = userBm.meStateFlow
    override val basketAdvantageFlow = calbeRixState.calbeRixHandler.basketAdvantage
    val userProfileFlow = connectedState.userBusiness.meStateFlow
    /**
     * Connectivity comes from the global appState, not from calbeRixState.
     */
    override val networkConnectedFlow = appState().network.connected
    override val dirtyBasketFlow = calbeRixState.calbeRixHandler.dirtyBasket

    override suspend fun refreshBasket() {
        calbeRixState.calbeRixHandler.refresh(false)
    }
}
