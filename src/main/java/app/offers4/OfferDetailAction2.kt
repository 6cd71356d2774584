/*
 * Builds and dispatches an OfferTypeLZoom for one offer when invoked: the offer's id and key
 * become an OfferClip, the zoom shape is square, and its texts come from the offer's custom
 * fields.
 */
package app.offers4

import core.CaisseActions
import core.dispatch
import fr.valtavik.fidelite.model.models.offers.Offer
import clip.OfferClip
import cybetia.SessionSource
import zoom.OfferTypeLZoom
import zoom.ZoomController

class OfferDetailAction2(private val offer: Offer,
                         private val connectedState: SessionSource,
                         promoCode: String?,
                         private val onConfirm: () -> Unit,
                         private val onError: (String) -> Unit) : () -> Unit {


    override fun invoke() {
        // A missing desc1, desc2 or conditionsUrl falls back to "???"; bgColor and onConfirm pass
        // through as given.
        dispatch(CaisseActions.instance,
                 OfferTypeLZoom(connectedState, OfferClip(offer.id, offer.key), ZoomController.Shape.Square,
                        offer.custom.desc1 ?: "???", offer.custom.desc2 ?: "???",
                        offer.custom.conditionsUrl ?: "???",
                        offer.custom.bgColor, onConfirm)
                         .apply {
                             // Set on the zoom before it is dispatched, so the error callback is
                             // in place from the start.
                             onCodeReceived = onError
                         })
    }
}
