/*
 * Turns a price table response into a list of sponsors, one for each sponsor table entry, in the
 * same order.
 */
package app.business

import fr.valtavik.fidelite.model.network.models.subscription.PriceTableResponse
import payment.SubscriptionBestSponsor

internal class SponsorTableMapper : (PriceTableResponse) -> List<SubscriptionBestSponsor> {
    // Maps a price table response to its list of sponsors.
    override operator fun invoke(sponsorTable: PriceTableResponse): List<SubscriptionBestSponsor> {
        val sponsors: List<SubscriptionBestSponsor> = sponsorTable.sponsor_table.map {
            // A null subscription_list stays null, and a present list only loses its null
            // elements, so [a, null, b] becomes [a, b].
            SubscriptionBestSponsor(
                subscriptionList = it.subscription_list?.filterNotNull(),
                benefitSponsee = it.benefit_sponsee,
                benefitSponsor = it.benefit_sponsor
            )
        }
        return sponsors
    }

}
