package request

import app.factory.strings
import app.factory.viewInjector
import app.sponsorship.MentoringInfoSection
import app.sponsorship.SponsorshipFooterItem
import cybetia.ConnectedState
import cybetia.SessionSource

/**
 * The subscription sponsorship's details, as its tab's details button opens them (faq.ConnectedStateAction):
 * the best offer's benefits for the friend and the sponsor with the subscriptions that it holds for, then its
 * conditions, under a bar whose back icon runs [onBack] on this screen.
 */
class RequestScreen(val connectedState: SessionSource, private val onBack: (components.NavigationHelper) -> Unit) :
    components.NavigationHelper() {
    private val actionBar = app.ui2.TitledPopup(
        app.deeplink.toSpannableText(strings.subParrainagesTitle),
        leftAction = app.ui2.CardSectionView.TitleAction.IconAction(app.factory.cacheStore.backIcon(), null) { onBack(this) }
    )
    private val list = tech.skot.core.components.SKList()
    private val loader = tech.skot.core.components.SKLoader()

    private val screenView = viewInjector.getSponsorshipAboDetailsPresenter(this, actionBar.titleBar, list.view, loader.view)

    init {
        launchTask {
            val bestSponsor = (connectedState as ConnectedState).subscriptionBusiness.strategy1Flow.get(null)
            list.items = listOfNotNull(
                bestSponsor?.let { MentoringInfoSection(it) },
                ConditionsRow(),
            )
        }
    }

    override fun view() = screenView

    /** The offer's conditions, under its benefits. */
    private class ConditionsRow : components.BaseItem() {
        private val footer = SponsorshipFooterItem(arrayListOf(tech.skot.core.view.SKSpan(strings.parrainagesCmax)))

        override fun viewProxy() = footer
    }
}
