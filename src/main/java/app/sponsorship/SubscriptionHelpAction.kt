/*
 * Two tap actions on a subscription sponsorship item. The help tap first sets the screen state to
 * the sponsorship date, then shows the help message in the progress state. The share tap passes
 * the invitation subject and the item's mentoring code to the presenter's item delegate.
 */
package app.sponsorship

import app.sponsorship2.SponsorshipSubscriptionInfos
import app.factory.analyticsTracker

internal class SubscriptionHelpAction(private val presenter: SubscriptionScreenModel,private val itemInfo: SponsorshipSubscriptionInfos) : () -> Unit {

    override fun invoke(){
        presenter.screenState.setValue(itemInfo.mentoringSubscriptionInfos.date)
        presenter.progressState.show(analyticsTracker.subscriptionHelpMessage)
    }
}

/** The invitation's share tap: shows the invitation's subject over the user's mentoring code. */
internal class SendSponsorshipInfo(
    private val presenter: SubscriptionScreenModel,
    private val itemInfo: SponsorshipSubscriptionInfos
) : () -> Unit {
    override fun invoke() {
        presenter.itemDelegate.onItemUpdated(
            analyticsTracker.invitationSubject(),
            itemInfo.mentoringSubscriptionInfos.mentoringCode
        )
    }
}
