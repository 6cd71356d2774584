package app.business

import app.tracking.EventTracker
import app.core.AppScope
import app.actions.ServiceLocator
import fr.valtavik.fidelite.model.models.subscription.SubscriptionSavings

internal suspend fun SubscriptionBMImpl.subscriptionSavingsContinuation(): SubscriptionSavings {
    val network = subscriptionApi.getSubscriptionSavings(connectedState)
    val savings = SubscriptionSavings(
        totalAmountSaved = network.totalAmountSaved,
        details = network.details.map { d ->
            SubscriptionSavings.Detail(
                title = d.title,
                description = d.description,
                amount = d.amount,
                date = d.date
            )
        }
    )
    // The total saved is tracked after every successful fetch. A failing subscription call throws
    // before anything is tracked.
    ServiceLocator.getService<EventTracker>(AppScope.instance)
        .trackEvent(savings.totalAmountSaved, "total_amount_saved")
    return savings
}
