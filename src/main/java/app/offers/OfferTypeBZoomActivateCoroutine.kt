/*
 * Activates an offer from a zoom page. It dismisses the page's live dialog and builds an OfferClip
 * from the offer's id and key. The clip goes to the page's success callback if one is set, and
 * otherwise to its shopping-lists job, before a promotion event is tracked. The class wraps this
 * call as a suspend function value.
 */
package app.offers

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.AnalyticsSink
import app.tracking.EventType
import clip.OfferClip
import fr.valtavik.fidelite.model.models.offers.Offer

suspend fun activateZoomOffer(offer: Offer, page: CouponOfferPage) {
    page.mainLive.dismiss()
    val offerClip = OfferClip(
        id = offer.id,
        key = offer.key,
    )
    // The shopping-lists job runs when onSuccess is null, so a set callback takes the clip
    // instead.
    page.onSuccess?.invoke(offerClip) ?: page.shoppingListsJob.run(param = offerClip)
    (ServiceLocator.getService(
        AppScope.container,
        AnalyticsSink::class.java
    )).trackEvent(
        "add_promotion", EventType.PromosEvent, offer.id, emptyList()

    )
}

/** The activation, as the zoom's proposal and its regular offer's tap launch it. */
class OfferTypeBZoomActivateCoroutine(private val offer: Offer, private val page: CouponOfferPage) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; both invoke forms run the same activation.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activateZoomOffer(offer, page)

    suspend operator fun invoke() = activateZoomOffer(offer, page)
}
