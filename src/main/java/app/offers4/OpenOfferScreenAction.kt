package app.offers4

import cybetia.SessionSource
import app.deeplink.showScreen
import app.dialog.EventHolder
import fr.valtavik.fidelite.model.models.offers.Offer

/**
 * Opens the promo screen for offer with the store's code (null without a favourite store); nothing
 * happens when createPromoScreen returns null.
 */
class OpenOfferScreenAction(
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
