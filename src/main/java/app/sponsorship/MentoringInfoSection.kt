/*
 * Shows a sponsor's two benefit values next to a list of subscription labels. The view comes from
 * sessionManager, built from the labels list's delegate and both benefits. init fills that list
 * with one bold heading label. The heading's children are one regular, coloured label for each
 * distinct entry of subscriptionList.
 */
package app.sponsorship

import zenberix.GroupDisposable
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.fidelityStore
import app.factory.sessionManager
import components.BaseItem
import components.ItemList
import payment.SubscriptionBestSponsor
import tech.skot.core.view.skSpannedString

internal class MentoringInfoSection(item: SubscriptionBestSponsor) : GroupDisposable(6) {
    val labelsSection = ItemList()

    override val view: InfoSection = sessionManager.createInfoDelegate(
        labelsSection.itemDelegate,
        item.benefitSponsee,
        item.benefitSponsor,
    )

    override fun getExtraJob(): app.screens.BaseItem = labelsSection

    init {
        labelsSection.setItems(
            LabelSection(
                skSpannedString {
                    font(fidelityStore.boldFont(), FontStyleAction)
                }
            ).withChildren(
                item.subscriptionList?.distinct()!!.map { types ->
                    LabelSection(
                        skSpannedString {
                            font(fidelityStore.regularFont()) {
                                colored(accountStore.fontFamily()) {
                                    text(analyticsTracker.sponsorLinkText().format(types))
                                }
                            }
                        }
                    )
                }
            )

        )
    }
}
