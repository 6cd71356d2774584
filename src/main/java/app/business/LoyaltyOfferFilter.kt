package app.business

import fr.valtavik.fidelite.model.models.offers.Offer

object LoyaltyOfferFilter : (Offer)->Boolean {
    /**
     * Offers coded "L" pass only when their custom code is also "L"; all other offers pass.
     */
    override fun invoke(offer:Offer) = if (offer.offerType == "L") offer.custom.code == "L" else true
}
