/*
 * Clips a discount offer from its screen and records it. The outer block runs the inner one in a
 * child coroutineScope. The inner block unclips the offer through the screen's model, pushes a new
 * clip holding the offer key with the offer as its tag, then sends an add_promotion promo event
 * for the offer id.
 */
package app.offers

import app.actions.ServiceLocator
import clip.OfferClip
import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.core.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ClipButtonCoroutine5(private val screen: DiscountOfferScreen, private val offerId: String, private val offerKey: String, private val offer: Any?) : suspend (CoroutineScope) -> Unit {

    /**
     * The given scope goes unused; coroutineScope suspends until the inner work finishes and
     * rethrows any failure from it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(ClipAndTrack(this.screen, this.offerId, this.offerKey, this.offer))
    }

    private class ClipAndTrack(private val screen: DiscountOfferScreen, private val offerId: String, private val offerKey: String, private val offer: Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            (screen.model as CouponClipApi).pullOffer(offerId)
            val clip = OfferClip(offerId, offerKey, tag = offer)
            (screen.model as CouponClipApi).pushOffer(clip)
            val analytics = ServiceLocator.getService(AppScope.context, AnalyticsSink::class.java)
            analytics.trackEvent("add_promotion", EventType.PromosEvent, offerId, emptyList())
            ServiceLocator.getService(AppScope.context, AnalyticsSink::class.java).trackEvent("add_promotion", EventType.PromosEvent, offerId, emptyList())
        }
    }
}
