/*
 * Handles an offer clip in a job launched on the screen, which logs a message and then adds the
 * clip as a voucher through the promotion gateway.
 */
package calberix

import clip.OfferClip

class OpenBrdZoomClipHandler(private val screen: BuyingVouchersScreen) : (OfferClip) -> Unit {
    override fun invoke(offerClip: OfferClip) {
        screen.launchSafely {
            screen.logger.log("overrideOfferDeClip is defined, the B zoom model should not be used to clip the BRD")
            (screen.promotionGateway as VoucherPurchaseSource).addVoucher(
                offerClip
            )
        }
    }
}
