/*
 * Handles a tap on a promotion: inside execute it updates the offer status and sends two analytics
 * events, then it replaces the dialog stack with an AllOffersScreenModel.
 */
package app.offers

import app.actions.ServiceLocator
import app.core.AppScope
import app.coroutines.execute
import app.offers4.AllOffersScreenModel
import app.status.StatusRequest
import app.tracking.AnalyticsSink
import app.tracking.EventType

suspend fun OfferTypeAZoom.onTapActionCoroutine(offer: PaymentMode) {
    execute {
        // The tapped mode must be a Promotion, or the cast throws before any status update or
        // event is sent.
        val promotion = offer as PaymentMode.Promotion
        (statusSource as OfferStatusSource).updateStatus(StatusRequest(promotion.offerId, promotion.offerKey))
        ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java).discountValue("add_promotion", EventType.PromosEvent, (offer as PaymentMode.Promotion).offerId, emptyList())
        // A second event is sent under MyAccountEvent with the value "true".
        ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java).discountValue("CMAV_activated", EventType.MyAccountEvent, "true", emptyList())
    }
    // Clearing first leaves the new screen as the only entry; it runs after the execute block.
    dialog.clear()
    dialog.push(AllOffersScreenModel(connectedState, "G"), false)
}
