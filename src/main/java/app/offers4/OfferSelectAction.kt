/*
 * Wraps the offer's id and key in a new OfferClip on each invoke and hands it to onSelect.
 */
package app.offers4

import fr.valtavik.fidelite.model.models.offers.Offer
import clip.OfferClip

internal class OfferSelectAction(private val onSelect: (OfferClip) -> Unit, private val offer: Offer) :
        () -> Unit {
    override fun invoke() {
        val offerSelected = OfferClip(offer.id, offer.key)
        onSelect(offerSelected)
    }
}
