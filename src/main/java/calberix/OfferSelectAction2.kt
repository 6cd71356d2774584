package calberix

import base.BaseItem
import fr.valtavik.fidelite.model.models.offers.Offer

class OfferSelectAction2(
    private val screen: BuyingVouchersScreen,
    private val offer: Offer,
) : () -> Unit {
    /**
     * Each call launches a new BuyVouchersCoroutine for this offer.
     */
    override fun invoke() {
        BaseItem.launch(screen, BuyVouchersCoroutine(screen, offer))
    }
}
