/*
 * Fetches the user's subscription savings, converts the total and each detail to the app model,
 * and sends the total to the event tracker before returning it.
 */
package app.business

import app.tracking.EventTracker
import app.core.AppScope
import app.actions.ServiceLocator
import fr.valtavik.fidelite.model.models.subscription.SubscriptionSavings

internal suspend fun SubscriptionBMImpl.subscriptionSavingsContinuation(): SubscriptionSavings {
    val network = subscriptionApi.getSubscriptionSavings(connectedState)
    val savings = SubscriptionSavings(
        total = network.total,
        details = network.details.map { d ->
            SubscriptionSavings.Detail(
                avantage = d.avantage,
                amount = d.amount,
                audit = d.audit,
                auditKey = d.audit_key
            )
        }
    )
    // Tracking runs only after the fetch succeeds, so a failed fetch sends no event.
    ServiceLocator.getService<EventTracker>(AppScope.instance)
        .trackEvent(savings.total, "total_amount_saved")
    return savings
}
