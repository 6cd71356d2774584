/*
 * Feeds an offer's title to a scale builder through its a method.
 */
package app.offers4

import fr.valtavik.fidelite.model.models.offers.Offer
import tech.skot.core.view.ScaleDsl

class OfferTitleStyle(val offer: Offer) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.a(offer.title)
    }
}
