/*
 * Runs subscription cancellation within the coroutine context it is given. cancelSubscription
 * first logs the reason through the subscription business logger, then asks that business's
 * subscription API to cancel for the connected state.
 */
package app.subscription

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionCancelScope(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CoroutineScope, CancelHandler {

    override suspend fun cancelSubscription(reason: String) {
        connectedState.subscriptionBusiness.apply {
            logger.log("cancelSubscription: $reason")
            subscriptionApi.cancelSubscription(connectedState, reason)
        }
    }
}
