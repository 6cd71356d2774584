package app.offers4

import fr.valtavik.fidelite.model.models.offers.Offer
import gs.l_2

/**
 * The title is passed as is; OfferDescriptionStyle instead falls back to an empty string.
 */
class OfferTitleStyle(val offer: Offer) : l_2.a_2.() -> Unit {
    override fun invoke(builder: l_2.a_2) {
        builder.a(offer.title)
    }
}
