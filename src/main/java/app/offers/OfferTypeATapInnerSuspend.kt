/*
 * Clips a guest-paid offer through the repository and then logs an "add_promotion" analytics event
 * for it.
 */
package app.offers

import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.actions.ServiceLocator
import clip.OfferClip
import app.util.DependencyProvider

internal suspend fun OfferTypeATapSource.OfferTypeATapInnerSuspend(payment: PaymentMode) {
    // Any payment mode other than GuestPayment makes this cast throw, so nothing is clipped.
    val guestPayment = payment as PaymentMode.GuestPayment
    (repository as OfferSource).loadOffer(
        OfferClip(
            guestPayment.id,
            guestPayment.code,
            url = url,
        )
    )
    // Logged only if loadOffer returns without throwing, tagged with the offer id.
    ServiceLocator.get(DependencyProvider, AnalyticsSink::class.java).logEvent(
        "add_promotion",
        EventType.PromosEvent,
        guestPayment.id,
        cn.v_2.a
    )
}
