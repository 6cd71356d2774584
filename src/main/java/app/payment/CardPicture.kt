package app.payment

import app.factory.Services
import app.factory.viewInjector
import app.fidelity.card.CardDetailView
import tech.skot.core.components.SKComponent
import tech.skot.core.view.Icon

/**
 * The picture of a payment card: its network's logo, its name, its masked number and its expiry,
 * as the card confirmation and the card detail screens show it. It starts with the default logo
 * and no text, until the screen has loaded the card.
 */
class CardPicture : SKComponent<CardDetailView>() {
    override val view: CardDetailView = viewInjector.cardDetailItem(Services.images.defaultCardLogo(), null, null, null)
}

/** The picture's fields, under the names that the card confirmation screen sets them by. */
fun CardDetailView.setNetworkLogo(logo: Icon) {
    background = logo
}

fun CardDetailView.setCardLabel(label: String?) {
    cardName = label
}

fun CardDetailView.setNumber(number: String?) {
    truncatedPan = number
}

fun CardDetailView.setExpiration(expiration: String?) {
    expirationDate = expiration
}

/** The picture's fields, under the names that the card detail screen assigns them by. */
var CardDetailView.icon: Icon
    get() = background
    set(value) {
        background = value
    }

var CardDetailView.title: String?
    get() = cardName
    set(value) {
        cardName = value
    }

var CardDetailView.text: String?
    get() = truncatedPan
    set(value) {
        truncatedPan = value
    }

var CardDetailView.expiry: String?
    get() = expirationDate
    set(value) {
        expirationDate = value
    }
