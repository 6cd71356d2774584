package app.offers4

import app.deeplink.formatCasinoPrice
import fr.valtavik.fidelite.model.models.offers.Offer

class OfferColoredLabelLambda(private val offer: Offer) : Function1<ScaleBuilder, Unit> {
    override operator fun invoke(builder: ScaleBuilder) {
        // The label joins l.b as a price, then l.a, then b, separated by single spaces.
        builder.text(offer.l.b.formatCasinoPrice() + " " + offer.l.a + " " + offer.b)
    }
}
