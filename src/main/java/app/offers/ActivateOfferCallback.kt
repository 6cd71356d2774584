/*
 * Handles acceptance of the clip-error alert that names a replacement offer. The alert is
 * dismissed, a coupon screen is built for that offer and the screen's store, and the clip
 * coroutine is launched only after that screen is pushed.
 */
package app.offers

import app.offers4.OfferScreenFactory
import app.navigation.push
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.offers.Offer

class ActivateOfferCallback(private val screen: OfferTypeNKNewOffer, private val offer: Offer, private val session: SessionSource, private val offerId: String) : () -> Unit {
    override operator fun invoke() {
        screen.navigator.dismiss()
        val store = screen.store
        val storeId = store?.id
        val navigator = screen.navigator

        val couponScreen =
            OfferScreenFactory.createCoupon(
                offer,
                session,
                storeId,
                navigator
            )
        // When the factory yields no screen, nothing is pushed and no coroutine starts.
        if (couponScreen != null){
            navigator.push(couponScreen, true)
            screen.launch(ClipButtonCoroutineShow(screen, offerId))
        }
    }
}
