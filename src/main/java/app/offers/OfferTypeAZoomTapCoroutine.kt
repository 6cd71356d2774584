/*
 * Handles a tap on the A-type zoom. Inside a consumer-keys scope, it sends the guest payment's
 * offer id and code to the status source as an OfferClip and logs two analytics events. It then
 * dismisses the dialog and navigates to the all-offers screen with offer key "G".
 */
package app.offers

import app.actions.ServiceLocator
import app.core.AppScope
import app.core.ConsumerKeys
import app.offers4.AllOffersScreenModel
import app.tracking.AnalyticsSink
import app.tracking.EventType
import clip.OfferClip

suspend fun OfferTypeAZoom.tapAction(subscription: PaymentMode) {
    ConsumerKeys.runScoped {
        // Any payment mode other than GuestPayment makes this cast throw, so nothing is sent or
        // tracked.
        val guestPayment = subscription as PaymentMode.GuestPayment
        statusSource.updateStatus(
            OfferClip(
                id = guestPayment.offerId,
                key = guestPayment.offerCode
            )
        )

        (ServiceLocator.getService(
            AppScope.container,
            AnalyticsSink::class.java
        )).trackEvent(
            "add_promotion", EventType.PromosEvent, guestPayment.offerId, emptyList()
        )
        (ServiceLocator.getService(
            AppScope.container,
            AnalyticsSink::class.java
        )).trackEvent(
            "CMAV_activated", EventType.MyAccountEvent, "false", emptyList()
        )
    }
    // Runs only after the scoped block has returned.
    dialog.dismiss()
    dialog.navigate(
        AllOffersScreenModel(
            connectedState = connectedState,
            offerKey = "G"
        ),
        false
    )

}
