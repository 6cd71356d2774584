/*
 * Feeds an offer's description to a scale builder, using an empty string when the description is
 * null.
 */
package app.offers4

import fr.valtavik.fidelite.model.models.offers.Offer
import tech.skot.core.view.ScaleDsl

class OfferDescriptionStyle(val offer: Offer) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.a(offer.details.description ?: "")
    }
}
