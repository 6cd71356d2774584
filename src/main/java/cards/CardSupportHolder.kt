package cards

import app.factory.Services
import app.factory.viewInjector
import app.fidelity.card.CardDetailView
import tech.skot.core.components.SKComponent

/**
 * The picture of a payment card: its network's logo, its name, its masked number and its expiry,
 * as the card confirmation and the card detail screens show it. It starts with the default logo
 * and no text, until the screen has loaded the card.
 */
class CardSupportHolder : SKComponent<CardDetailView>() {
    override val view: CardDetailView = viewInjector.cardDetailItem(Services.images.defaultCardLogo(), null, null, null)
}
