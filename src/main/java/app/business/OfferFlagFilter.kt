/*
 * Predicate that keeps every offer whose offerType is not "Y".
 */
package app.business

import fr.valtavik.fidelite.model.models.offers.Offer

object OfferFlagFilter:(Offer)->Boolean {
    override fun invoke(offer:Offer) = offer.offerType != "Y"
}
