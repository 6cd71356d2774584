/*
 * Internal value pairing a nullable subscription list with two benefit strings.
 */
package payment

internal data class SubscriptionBestSponsor(
    val subscriptionList: List<String>?,
    val benefitSponsee: String,
    val benefitSponsor: String
)
