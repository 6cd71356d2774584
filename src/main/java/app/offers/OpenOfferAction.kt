/*
 * Callback that, when invoked, launches OfferTypeBZoomActivateCoroutine for the stored offer on
 * the given page.
 */
package app.offers

import fr.valtavik.fidelite.model.models.offers.Offer

class OpenOfferAction(private val screen: CouponOfferPage, private val offer: Offer) : ()->Unit {
    override fun invoke() {
        screen.launch( OfferTypeBZoomActivateCoroutine(offer, screen))
    }
}
