/*
 * Fetches the balance for the connected state, reports it to the EventTracker as a
 * "credit_balance" event, and returns it unchanged.
 */
package app.business

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.EventTracker

object AccountBalanceFetcher {

    internal suspend fun fetch(source: SubscriptionBMImpl): Any? {
        return source.subscriptionApi.getBalance(source.connectedState).also {
            ServiceLocator.getService<EventTracker>(AppScope.instance).trackEvent(
                it.toDouble(), "credit_balance"
            )
        }
    }
}
