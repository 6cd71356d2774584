/*
 * Handles an offer clip in a job launched on the screen. The job logs a message, adds the clip as
 * a voucher through the promotion gateway cast to VoucherPurchaseSource, and then sends an
 * add_promotion event with the clip's id.
 */
package calberix

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.AnalyticsSink
import app.tracking.EventType
import clip.OfferClip

class OpenBrdZoomHandler(private val screen: BuyingVouchersScreen) : (OfferClip) -> Unit {
    override fun invoke(offerClip: OfferClip) {
        screen.launchSafely {
            // Differs from OpenBrdZoomClipHandler only in its log text and in the tracking that
            // follows.
            screen.logger.log("overrideOfferClip is defined, the B zoom model should not be used to clip the BRD")
            (screen.promotionGateway as VoucherPurchaseSource).addVoucher(offerClip)
            // Tracked only after addVoucher returns; if it throws, no event is sent.
            ServiceLocator.get(AppScope.container, AnalyticsSink::class.java).trackEvent(
                "add_promotion",
                EventType.PromosEvent,
                offerClip.id,
                emptyList()
            )
        }
    }
}
