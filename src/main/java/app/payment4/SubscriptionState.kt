/*
 * Two subscription states: idle, or pending expired with a message.
 */
package app.payment4

sealed class SubscriptionState {
    object Idle : SubscriptionState()
    data class PendingExpired(val message: String) : SubscriptionState()
}
