/*
 * Adapts a ConnectedState into a coroutine scope that is also an OfferSyncSource, so offer sync
 * calls run in the given coroutineContext and go to the state's offersBusiness.
 */
package app.offers

import cybetia.ConnectedState
import clip.OfferClip
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConnectedCoroutineScope(
    override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState
) : CoroutineScope, OfferSyncSource {

    /**
     * Sends the whole clip to offersBusiness.offerClip.
     */
    override suspend fun pushOffers(clip: OfferClip) {
        connectedState.offersBusiness.offerClip(clip)
    }

    /**
     * Pulls by code through fastClip, always passing true as the second argument.
     */
    override suspend fun pullOffers(code: String) {
        connectedState.offersBusiness.fastClip(code, true)
    }
}
