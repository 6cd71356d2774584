package app.sponsorship2

import fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription
import payment.SubscriptionBestSponsor
import payment.SubscriptionType

/** What the subscription sponsorship screen shows: the best sponsorship offer, the user's subscription and their sponsorships. */
internal data class SponsorshipSubscriptionInfos(
    val subscriptionBestSponsor: SubscriptionBestSponsor,
    val subscriptionType: SubscriptionType?,
    val mentoringSubscriptionInfos: MentoringSubscription,
)
