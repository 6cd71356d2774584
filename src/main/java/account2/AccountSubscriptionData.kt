package account2

import payment.SubscriptionType

/** The subscription shown on the home page: its price table's text and the subscription type to manage, if any. */
data class AccountSubscriptionData(val priceTableCache: String, val manageInfoFlow: SubscriptionType?)
