package app.sponsorship

import app.cache.DataSource
import app.sponsorship2.SponsorshipSubscriptionInfos
import fr.valtavik.fidelite.model.models.sponsorship.Mentoring
import fr.valtavik.fidelite.model.models.user.UserInfos

// What the sponsorship screens ask of the session, under the names that they cast their models to.

/** The my-sponsorships list's model (MentoringViewModel, MentoringItemClickAction). */
interface MentoringModel {
    val mentoringFlow: DataSource<Mentoring>
    val userInfosFlow: DataSource<UserInfos>
}

/** The subscription sponsorship screen's model (SubscriptionScreenModel). */
internal interface NewOffersScreen {
    val subscriptionInfos: DataSource<SponsorshipSubscriptionInfos>
    val userInfosState: DataSource<UserInfos>
}
