/*
 * Opens the promo screen that createPromoScreen builds for the offer, with the given store code
 * and navigator; a null screen opens nothing.
 */
package app.offers4

import cybetia.SessionSource
import app.deeplink.showScreen
import app.dialog.EventHolder
import fr.valtavik.fidelite.model.models.offers.Offer

class OpenOfferAction2(
    private val offer: Offer,
    private val connectedState: SessionSource,
    private val code: String?,
    private val navigator: EventHolder
) : () -> Unit {
    override fun invoke() {
        val newScreen = offer.createPromoScreen(connectedState, code, navigator)
        if (newScreen != null) {
            showScreen(navigator, newScreen, true)
        }
    }
}
