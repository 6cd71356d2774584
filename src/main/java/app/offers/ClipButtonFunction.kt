/*
 * Posts a clip built from the promo code, title and batch extra through the owner's offer API,
 * then logs the promotion event with the promo code as its value.
 */
package app.offers

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.AnalyticsSink
import app.tracking.EventType
import clip.OfferClip

/**
 * Click handler for the clip button: posts the offer, then tracks the
 * "add_promotion" event twice.
 */
internal class ClipButtonFunction(
    private val owner: OfferZoomViewModel,
    private val promoCode: String,
    private val promoTitle: String,
    private val promoExtra: app.offers4.HomeScreenContract.BatchEvent?,
) : Function0<Unit> {
    override fun invoke() {
        // The post and both tracking calls run in order inside one launched block, so the tracking
        // only happens once postOffer has returned without throwing.
        owner.launch {
            (owner.offerApi as OfferApi).postOffer(OfferClip(id = promoCode, key = promoTitle, tag = promoExtra))
            // Both calls send the same event name, type and promo code.
            ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java).trackEvent("add_promotion", EventType.PromosEvent, promoCode, emptyList())
            ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java).trackEvent("add_promotion", EventType.PromosEvent, promoCode, emptyList())
        }
    }
}
