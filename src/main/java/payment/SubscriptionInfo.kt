/*
 * Bundles savings, detail text and advantages with the offered PriceRate list.
 */
package payment

data class SubscriptionInfo(
    val totalSavings: Double,
    val detailsText: String,
    val advantages: List<String>,
    val priceRates: List<PriceRate>
)
