/*
 * Adds an offer to the screen's shopping repository inside ConsumerKeys.runInScope, then tracks an
 * add_promotion event with its id. If addOffer throws, no event is sent.
 */
package app.offers4

import app.actions.ServiceLocator
import clip.OfferClip
import app.core.AppScope
import app.core.ConsumerKeys
import app.tracking.AnalyticsSink
import app.tracking.EventType

suspend fun clipOffer(screen: NewOffersScreen, offer: OfferClip) = ConsumerKeys.runInScope {
    screen.shoppingRepository.addOffer(offer)
    val sink = ServiceLocator.getService(AppScope.root, AnalyticsSink::class.java)
    sink.trackEvent("add_promotion", EventType.PromosEvent, offer.offerId, emptyList())
}
