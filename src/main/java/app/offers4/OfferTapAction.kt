/*
 * Tap action for an offer: each call builds a new OfferClip from the offer's id and type and
 * passes it to the callback.
 */
package app.offers4

import clip.OfferClip
import fr.valtavik.fidelite.model.models.offers.Offer

class OfferTapAction(
    private val onSelected: (OfferClip) -> Unit,
    private val offer: Offer,
) : () -> Unit {

    override fun invoke() {
        onSelected.invoke(OfferClip(offer.id, offer.offerType))
    }
}
