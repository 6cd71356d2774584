package app.offers4

import fr.valtavik.fidelite.model.models.offers.Offer
import gs.l_2

class OfferDescriptionStyle(val offer: Offer) : l_2.a_2.() -> Unit {
    override fun invoke(builder: l_2.a_2) {
        // A null description becomes an empty string, so the builder always gets text.
        builder.a(offer.details.description ?: "")
    }
}
