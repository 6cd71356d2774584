package app.offers

import app.factory.analyticsTracker
import clip.OfferClip
import kotlinx.coroutines.launch
import tech.skot.core.components.presented.SKAlert

/** The C/D/G/S offer zoom's tap on its offer (it opens the offer's detail), as the zoom is given it. */
typealias OfferActionHandler = () -> Unit

/** The C/D/G/S offer zoom's clip button: the offer fetched, then its clip sent, on the zoom's model. */
class TriggerClipOfferCallbackHolder(private val zoom: OfferTypeCDGSZoom, private val offerId: String, private val offerKey: String) : () -> Unit {
    override fun invoke() {
        zoom.launch {
            (zoom.stateFlow as CouponClipApi).pullOffer(offerId)
            (zoom.stateFlow as CouponClipApi).pushOffer(OfferClip(offerId, offerKey))
        }
    }
}

/** The C/D/G/S offer zoom's activate button: the zoom's tap on its offer. */
class ActivateOfferCallbackHolder(private val zoom: OfferTypeCDGSZoom, private val onTap: OfferActionHandler) : () -> Unit {
    override fun invoke() = onTap()
}

/** The C/D/G/S offer zoom's legal mentions tap: the alert that tells them, in the zoom's alert. */
class ShowNoOfferHolder(private val zoom: OfferTypeCDGSZoom) : () -> Unit {
    override fun invoke() {
        zoom.messageManager.show(
            analyticsTracker.alertTitle(),
            analyticsTracker.alertMessage(),
            mainAction = SKAlert.ErrorAction(analyticsTracker.alertButtonLabel(), null)
        )
    }
}
