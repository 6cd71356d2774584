package app.offers

import app.core.combineFlows
import app.core.transformFlow
import cybetia.ConnectedState
import clip.ClipOfferResult
import clip.OfferClip
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CouponServiceScope(override val coroutineContext: CoroutineContext, val connectedState: ConnectedState) : OfferWalletApi, ZoomOfferApi, ViewTypeCoupon, CoroutineScope {

    override suspend fun syncOffer(offerId: String, flag: Boolean) {
        connectedState.offerRepository.syncOffer(offerId, flag)
    }

    /**
     * Pushing an offer clips it.
     */
    override suspend fun pushOffer(offer: ClipOfferResult) {
        connectedState.offerRepository.clipOffer(offer)
    }

    /**
     * Pulling an offer unclips it by wrapping the one id in a single-element list.
     */
    override suspend fun pullOffer(offerId: String) {
        connectedState.offerRepository.unclipOffers(listOf(offerId))
    }

    override suspend fun addToWallet(offerClip: OfferClip) {
        connectedState.offerRepository.offerClip(offerClip)
    }

    /** The offers on the card as the paperless card's clip reads them: the offers' store and the paperless (BRD) offers. */
    override fun getWalletState() = connectedState.offerRepository.let { transformFlow(combineFlows(it.offerStore, it.brdOffers)) { (offers, brd) -> offers + brd } }

    /** The offer's clip flag set where the offers are held, before the clip is sent (ZoomOfferApi). */
    override suspend fun updateOffer(offerId: String, clipped: Boolean) = syncOffer(offerId, clipped)

    /** The offer taken off the card (the server's unclip) when [clipped] is false, and its flag set (ViewTypeCoupon). */
    override suspend fun setOfferClipped(offerId: String, clipped: Boolean) {
        if (!clipped) pullOffer(offerId)
        syncOffer(offerId, clipped)
    }

    /** The offers read again from the server. */
    override suspend fun refreshOffer(offerId: String) = connectedState.offerRepository.refresh()
}
