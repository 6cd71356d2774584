/*
 * Click action that stores the offer as selected on the owner's PromoModel, then pushes the
 * details screen.
 */
package faq

import fr.valtavik.fidelite.model.models.offers.Offer
import session.ConnectedState

class OfferSelectAction(val owner: PromoScreenState, val offer: Offer, val connectedState: ConnectedState) : () -> Unit {

    override operator fun invoke() {
        (owner.model as PromoModel).selectOffer(offer)
        owner.push(OfferDetailsScreen(connectedState))
    }
}
