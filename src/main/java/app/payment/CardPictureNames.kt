package app.payment

import app.fidelity.card.CardDetailView
import tech.skot.core.view.Icon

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
