package app.business

import fr.valtavik.fidelite.model.models.offers.Offer

class NewOfferFilter(
    private val includeAll: Boolean
) : (Offer) -> Boolean {
    /**
     * Null flags count as not new, unless includeAll accepts everything.
     */
    override fun invoke(offer: Offer) = includeAll ||
        offer.custom.flags?.contains("is_new") == true
}
