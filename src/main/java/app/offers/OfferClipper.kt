/*
 * Submits an offer clip through the connected state's offers business. Only on
 * ClipOfferState.Success does it refresh the offers and return the clip result; any other state
 * yields null. The creator supplies the coroutine context, so this object serves as its own
 * CoroutineScope.
 */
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
) : OfferSubmitter, CoroutineScope {
    override suspend fun submitOffer(offerClip: OfferClip): ClipOfferResult? {
        val result = connectedState.offersBusiness.offerClip(offerClip)
        return if (result is ClipOfferState.Success) {
            val clipResult = result.clipOfferResult
            connectedState.offersBusiness.refreshOffers()
            clipResult
        } else {
            null
        }
    }
}
