/*
 * Merges highlighted and generic offers, keeps the clipped ones, and drops offer types "L" and
 * "Y", with highlighted offers staying first.
 */
package app.business

import fr.valtavik.fidelite.model.models.offers.Discounts
import fr.valtavik.fidelite.model.models.offers.Offer

object ClippedOffersFilter {

    fun clippedOffers(discount : Discounts): List<Offer> {
        val allOffers = discount.offers.highlighted + discount.offers.generic
        return allOffers
            .filter { it.clipped }
            .filterNot { it.offerType == "L" }
            .filterNot { it.offerType == "Y" }
    }

}
