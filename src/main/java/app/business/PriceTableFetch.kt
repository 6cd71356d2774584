/*
 * Fetches the price table from the owner's subscription API, passing the owner's connected state.
 */
package app.business

class PriceTableFetch(
    private val owner: SubscriptionBMImpl
) {
    suspend operator fun invoke() = owner.subscriptionApi.getPriceTable(owner.connectedState)
}
