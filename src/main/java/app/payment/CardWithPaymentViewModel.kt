/*
 * Saves a newly added card and records a "registered_card" event. It then opens the payment-card
 * screen if the store reports payment readiness, or the confirmation screen otherwise. Any
 * exception sends the user to the 3-D Secure failure screen instead.
 */
package app.payment

import app.core.AppScope
import logging.AppLogger
import app.tracking.EventTracker
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

suspend fun AddCbFormViewModel.storePaymentCard(card: LyfPaymentCard) {
    try {
        (cardStore as CardStoreImpl).savePaymentCard(card.id)

        AppScope.injector!!.get(EventTracker::class).trackEvent(true, "registered_card")
        // If cardStore is not a CardStoreImpl, either cast throws, and the catch block handles it
        // like any other failure.
        val cards = (cardStore as CardStoreImpl).isPaymentReady()
        if (cards) {
            goTo(PaymentCardViewModel(connectedState, cardSource, card.id))
        } else {
            goTo(AddCbConfirmScreen(connectedState, cardSource, card.id, false))
        }
    } catch (tdsFailure: Exception) {
        AppLogger.e("Failed to store Payment card", tdsFailure)
        goTo(AddCbTdsFailureScreen2(connectedState, cardSource))
    }
}
