package app.business

import fr.valtavik.fidelite.model.network.models.subscription.PriceTableResponse
import payment.SubscriptionBestSponsor

internal class SponsorTableMapper {
    // Maps a price table response to its list of sponsors.
    operator fun invoke(sponsorTable: PriceTableResponse): List<SubscriptionBestSponsor> {
        // Builds one sponsor per table row, in the same order. An empty table yields an empty
        // list.
        val sponsors: List<SubscriptionBestSponsor> = sponsorTable.sponsorTable.map {
            SubscriptionBestSponsor(
                subscriptionList = it.subscriptionList,
                benefitSponsee = it.benefitSponsee,
                benefitSponsor = it.benefitSponsor
            )
        }
        return sponsors
    }

}
