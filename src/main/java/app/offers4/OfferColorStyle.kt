/*
 * Scale builder action that applies the given offer's colour when invoked.
 */
package app.offers4

import tech.skot.core.view.ScaleDsl
import fr.valtavik.fidelite.model.models.offers.Offer

class OfferColorStyle(private val offer: Offer) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(scale: ScaleDsl.ScaleBuilder) {
        scale.color(offer.color)
    }
}
