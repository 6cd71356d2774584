package app.offers

import clip.OfferClip
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Both calls delegate to connectedState.offerService, running in the caller-supplied context.
 */
internal class OfferConnection(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) :
    OfferRemoteSource, CoroutineScope {

    override suspend fun sendOffer(offerClip: OfferClip) {
        connectedState.offerService.sendOffer(offerClip = offerClip)
    }

    /**
     * The offer code is sent as customerId, and the account refresh is always requested.
     */
    override suspend fun fetchOffer(offerCode: String) {
        connectedState.offerService.fetchOffer(
            customerId = offerCode,
            refreshAccount = true
        )
    }
}
