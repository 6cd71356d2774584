/*
 * Function object that maps an offer to its key.
 */
package app.business

import fr.valtavik.fidelite.model.models.offers.Offer

object OfferExtractor : Function1<Offer, Any?> {
    override fun invoke(offer: Offer): Any? {
        return offer.key
    }
}
