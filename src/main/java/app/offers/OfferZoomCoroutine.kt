package app.offers

import clip.OfferClip
import fr.valtavik.fidelite.model.models.offers.Offer

/** Clips [offer] through the page's callback when it is set, else through its wallet source. */
private suspend fun offerZoomCoroutine(offer: Offer, page: CouponOfferPage) {
    val tag = OfferClip(id = offer.id, key = offer.key)
    // Read once into a local, so the null check and the call use the same value.
    val terminal = page.onError
    if (terminal != null) terminal(tag) else page.walletSource.addToWallet(tag)
}

/** The clip of the zoom's offer that is already on the card, as its tap runs it. */
class OfferZoomCoroutine(private val offer: Offer, private val page: CouponOfferPage) {
    suspend operator fun invoke() = offerZoomCoroutine(offer, page)
}
