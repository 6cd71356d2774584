/*
 * Serves OfferRepository by passing each save and delete straight to the connected session's
 * offersBusiness, with no state or checks of its own.
 */
package app.offers

import clip.OfferClip
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConnectedSessionHandler(
    override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState
) : OfferRepository, CoroutineScope {
    override suspend fun saveOffer(offerClip: OfferClip) {
        connectedState.offersBusiness.offerClip(offerClip)
    }

    override suspend fun deleteOffer(id: String) {
        connectedState.offersBusiness.fastClip(id, true)
    }
}
