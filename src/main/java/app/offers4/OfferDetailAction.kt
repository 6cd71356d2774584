/*
 * A click action that passes the offer's id and title, as an OfferClip, to the given callback.
 */
package app.offers4

import clip.OfferClip
import fr.valtavik.fidelite.model.models.offers.Offer

class OfferDetailAction(
    private val onOfferClick: (OfferClip) -> Unit,
    private val offer: Offer
) : () -> Unit {
    override fun invoke() {
        onOfferClick.invoke(OfferClip(offer.id, offer.title))
    }

}
