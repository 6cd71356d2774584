/*
 * Clips a subscription offer from the zoom dialog, records two analytics events, then swaps the
 * dialog's content for the all-offers screen. The status update and both events sit inside the
 * execute block, and the dismiss and show follow that block in code order.
 */
package app.offers

import app.actions.ServiceLocator
import app.core.AppScope
import app.core.execute
import app.offers4.AllOffersScreenModel
import app.tracking.AnalyticsSink
import app.tracking.EventType
import clip.OfferClip

/**
 * Adds the subscription offer and tracks its activation inside [execute],
 * then dismisses the dialog and opens the offers screen.
 */
private suspend fun actionButtonCoroutine(offerType: OfferTypeAZoom, subscription: PaymentMode.MemberPayment) {
    execute {
        // The clip sent carries the subscription's offer id and key plus the mentor code taken
        // from the dialog's coupon model.
        offerType.statusSource.updateStatus(OfferClip(
            offerId = subscription.subscriptionOfferId,
            offerKey = subscription.subscriptionOfferKey,
            mentorCode = offerType.couponModel.mentorCode,
        ))

        // Each event looks the analytics sink up again from the service locator under the app
        // scope.
        ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java)
            .trackEvent("add_promotion", EventType.PromosEvent, subscription.subscriptionOfferId, emptyList())

        // Activation is recorded with the literal value "false" under the account event type.
        ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java)
            .trackEvent("CMAV_activated", EventType.MyAccountEvent, "false", emptyList())
    }
    offerType.dialog.dismiss()
    // The new screen gets the dialog's connected state and the mode string "M".
    val target = AllOffersScreenModel(offerType.connectedState, "M")
    offerType.dialog.show(target, false)
}
