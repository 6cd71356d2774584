package app.offers

import clip.OfferClip
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Both calls delegate to connectedState.offersBusiness, running in the caller-supplied context.
 */
internal class OfferConnection(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) :
    OfferRemoteSource, CoroutineScope {

    override suspend fun sendOffer(offerClip: OfferClip) {
        connectedState.offersBusiness.offerClip(offerClip)
    }

    /**
     * The offer code goes to the offers business's fastClip, with its flag always set.
     */
    override suspend fun fetchOffer(offerCode: String) {
        connectedState.offersBusiness.fastClip(offerCode, true)
    }
}
