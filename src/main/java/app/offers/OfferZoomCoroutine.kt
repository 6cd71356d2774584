package app.offers

import clip.OfferClip
import fr.valtavik.fidelite.model.models.offers.Offer

/** Clips [offer] through the page's callback when it is set, else through its wallet source. */
private suspend fun offerZoomCoroutine(offer: Offer, page: CouponOfferPage) {
    val tag = OfferClip(offerId = offer.id, offerKey = offer.key)
    // Read once into a local, so the null check and the call use the same value.
    val terminal = page.onError
    if (terminal != null) terminal(tag) else page.walletSource.addToWallet(tag)
}
