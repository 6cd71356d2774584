/*
 * On invoke, formats the subscription share text with the sponsorship date and then the best
 * sponsor's name. It hands the result to the presenter's screen state as the selected item.
 */
package app.sponsorship

import app.factory.analyticsTracker
import app.sponsorship2.SponsorshipSubscriptionInfos

internal class FormatDateNameAction(
    private val presenter: SubscriptionScreenModel,
    private val itemInfo: SponsorshipSubscriptionInfos
) : () -> Unit {

    override operator fun invoke(){
        presenter.screenState.onItemSelected(
            analyticsTracker.subscriptionShareFormat.format(
                itemInfo.mentoringSubscriptionInfos.date,
                itemInfo.subscriptionBestSponsor.name
            ))
    }
}
