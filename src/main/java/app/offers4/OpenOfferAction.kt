/*
 * Opens the promo screen for an offer. Each call builds the screen from the offer, session, title
 * and navigator, and shows it with exitView true if one is built. A null result shows nothing.
 */
package app.offers4

import app.dialog.EventHolder
import app.deeplink.showScreen
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.offers.Offer

class OpenOfferAction(
    private val offer: Offer,
    private val connectedUser: SessionSource,
    private val title: String,
    private val navigator: EventHolder,
) : () -> Unit {

    override fun invoke() {
        val promoScreen = createPromoScreen(offer, connectedUser, title, navigator)
        promoScreen?.let { navigator.showScreen(it, exitView = true) }
    }
}
