/*
 * Clips a promotion, then switches the zoom screen to its disabled state and shows a confirmation
 * alert. The clip marks the offer as clipped through updateOffer, adds it to the wallet through
 * the screen's details cast to ZoomOfferApi, and sends an "add_promotion" analytics event. The
 * alert shows the coupon code when one is given, otherwise the tracker's default clipped message.
 * Its main button dismisses that same alert.
 */
package app.offers

import clip.OfferClip
import app.core.AppScope
import app.actions.ServiceLocator
import app.core.runScoped
import app.dialog.AlertSpec
import app.factory.analyticsTracker
import app.tracking.AnalyticsSink
import app.tracking.EventType
import offercards.OfferTypeTZoomModel

// Clips the offer, then disables the clip button and shows the confirmation alert.
suspend fun ClipButtonCoroutine4(
    screen: OfferTypeTZoomModel,
    couponCode: String?,
    promotionLabel: String,
    promotionTitle: String
) {
    runScoped { clipPromotionCoroutine(screen, promotionLabel, promotionTitle) }
    screen.applyState(OfferTypeTZoomModel.State.DisabledState)
    val messages = screen.offerDeClipState
    val texts = analyticsTracker
    messages.show(
        texts.couponClippedTitle(),
        couponCode ?: texts.couponClippedMessage(), false,
        mainButton = AlertSpec.Button(texts.couponClippedButton(), CloseAlertAction(screen))
    )
}



private suspend fun clipPromotionCoroutine(
    screen: OfferTypeTZoomModel,
    promotionLabel: String,
    promotionTitle: String
) {
    // Both casts read the same details object, and updateOffer runs before addToWallet.
    val api = screen.details as ZoomOfferApi
    api.updateOffer(promotionLabel, true)
    val clipApi = screen.details as ZoomOfferApi
    clipApi.addToWallet(OfferClip(promotionLabel, promotionTitle))
    ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java)
        .trackEvent(
            "add_promotion",
            EventType.PromosEvent,
            promotionLabel,
            emptyList()
        )



}



/**
 * Serves as the alert's main button action and dismisses offerDeClipState, the same object whose
 * show call opened the alert.
 */
private class CloseAlertAction(private val screen: OfferTypeTZoomModel) : () -> Unit {
    override fun invoke() {
        screen.offerDeClipState.dismiss()
    }

}
