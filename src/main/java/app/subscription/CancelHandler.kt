package app.subscription

/** Cancels the user's subscription ([SubscriptionCancelScope]). */
interface CancelHandler {
    suspend fun cancelSubscription(reason: String)

    /** [cancelSubscription], as the cancel popin calls it. */
    suspend fun cancel(reason: String) = cancelSubscription(reason)
}

/** The cancel popin's name for it. */
typealias CancelUseCase = CancelHandler
