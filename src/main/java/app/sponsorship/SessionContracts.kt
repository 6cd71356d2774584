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

// A subscription's sponsorships under the names the subscription screen reads them by: the friends
// still to confirm (each one gets a reminder), the confirmed ones, and the invitations left.
internal val fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription.mentees get() = mentoringPending
internal val fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription.mentors get() = mentoringOk
internal val fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription.count get() = mentoringRemaining
// The code that the subscription tab's share text carries and its copy puts on the clipboard.
internal val fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription.date get() = mentoringCode
internal val fr.valtavik.fidelite.model.models.sponsorship.MentoringItem.name get() = firstName

// The sponsorships under the names the my-sponsorships list reads them by: the code, the friends
// still to confirm (active rows, with a reminder), the confirmed ones and the invitations left (the
// subscription tab's count: the code is shared while some are left).
internal val Mentoring.code get() = mentoringCode
internal val Mentoring.activeItems get() = mentoringPending
internal val Mentoring.inactiveItems get() = mentoringOk
internal val Mentoring.subscriptionCount get() = mentoringRemaining

/** The best sponsorship offer's sponsor side, as the subscription screen names it (its mentorName). */
internal val payment.SubscriptionBestSponsor.name get() = benefitSponsor
