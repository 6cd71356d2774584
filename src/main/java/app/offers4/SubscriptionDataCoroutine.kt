/*
 * Builds subscription data from a pair of price-table string and subscription type. The result is
 * always built, so it is never null.
 */
package app.offers4

import account2.AccountSubscriptionData
import payment.SubscriptionType

internal fun Pair<String, SubscriptionType?>.mapSubscriptionData(): AccountSubscriptionData? {
    val (priceTableCache, manageInfoFlow) = this
    return AccountSubscriptionData(priceTableCache, manageInfoFlow)
}
