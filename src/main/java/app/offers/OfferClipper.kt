package app.offers

import clip.ClipOfferResult
import clip.ClipOfferState
import clip.OfferClip
import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

internal class OfferClipper(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : OfferRedeemer, CoroutineScope {
    /**
     * Returns null for any state other than Success.
     */
    override suspend fun submitOffer(offerClip: OfferClip): ClipOfferResult? {
        val result = connectedState.offersBM.offerClip(offerClip)
        return if (result is ClipOfferState.Success) {
            val clipResult = result.value
            // Offers are refreshed only after a successful clip, before the result is returned.
            connectedState.offersBM.refreshOffers()
            clipResult
        } else {
            null
        }
    }
}
