/*
 * Predicate delegating to the display-dates rule check in app.core.OfferMapper.
 */
package app.business

import fr.valtavik.fidelite.model.models.offers.Offer

object OfferMapper:(Offer)->Boolean {
        override fun invoke(offer:Offer) = app.core.OfferMapper.checkDisplayDatesRule(offer)
    }
