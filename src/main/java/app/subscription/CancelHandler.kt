package app.subscription

/** Cancels the user's subscription ([SubscriptionCancelScope]). */
interface CancelHandler {
    suspend fun cancelSubscription(reason: String)
}
