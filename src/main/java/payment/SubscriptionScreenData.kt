/*
 * Combines SubscriptionInfo, a SubscriptionType and a CardFamily into one value.
 */
package payment

import app.fidelity.model.CardFamily

data class SubscriptionScreenData(
    val subscriptionInfo: SubscriptionInfo,
    val subscriptionType: SubscriptionType,
    val userFidType: CardFamily
)
