package app.offers4

import app.deeplink.formatPriceWithoutCurrency
import fr.valtavik.fidelite.model.models.offers.Offer
import tech.skot.core.view.ScaleDsl.ScaleBuilder

class OfferColoredLabelLambda(private val offer: Offer) : Function1<ScaleBuilder, Unit> {
    override operator fun invoke(builder: ScaleBuilder) {
        // The label joins the discount's amount as a price, then its unit, then the offer's title,
        // separated by single spaces.
        builder.text(formatPriceWithoutCurrency(offer.discount.nb) + " " + offer.discount.unit + " " + offer.title)
    }
}
