/*
 * Activates a clip built from the coupon code and title, logs an add_promotion analytics event
 * keyed by the code, then returns the owner to its initial state and redraws it.
 */
package app.offers

import clip.OfferClip
import app.offers.OfferZoomViewModel as ZoomedImageView
import app.core.AppScope
import kotlinx.coroutines.CoroutineScope
import app.actions.ServiceLocator
import app.tracking.AnalyticsSink
import app.tracking.EventType

internal class AddPromotionCoroutine(
    private val owner: OfferTypePPresenter,
    private val couponCode: String,
    private val couponTitle: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val clip = OfferClip(couponCode, couponTitle)
        // If activate throws, the analytics event and the state reset below never run.
        owner.activationService.activate(clip)
        val analytics = ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java)
        analytics.trackEvent("add_promotion", EventType.PromosEvent, couponCode, emptyList())
        owner.state = ZoomedImageView.State.InitialState
        owner.updateState()
    }
}
