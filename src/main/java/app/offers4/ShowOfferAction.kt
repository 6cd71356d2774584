/*
 * Asks OfferScreenFactory for a promo screen built from the offer, session state, promo code and
 * navigator, then shows it through the navigator with true; a null result shows nothing.
 */
package app.offers4

import fr.valtavik.fidelite.model.models.offers.Offer
import app.dialog.EventHolder as ScreenListener
import cybetia.SessionSource
import app.offers4.showScreen

internal class ShowOfferAction(private val offer: Offer,
                               private val connectedState: SessionSource,
                               private val promoCode: String?,
                               private val navigator: ScreenListener) :
        () -> Unit {

    override fun invoke() {
        OfferScreenFactory.createPromoScreen(offer, connectedState, promoCode, navigator)?.let {
            navigator.showScreen(it, true)
        }
    }
}
