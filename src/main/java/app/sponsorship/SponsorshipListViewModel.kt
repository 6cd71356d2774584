package app.sponsorship

import app.factory.icons
import app.factory.strings
import app.factory.viewInjector
import app.ui2.ActionBarVC
import app.ui2.CardSectionView.TitleAction
import app.ui2.TitledPopup
import cybetia.SessionSource
import tech.skot.core.components.SKPager
import tech.skot.core.components.SKPagerViewProxy
import tech.skot.core.components.SKScreen
import tech.skot.core.view.skSpannedString

/**
 * The sponsorship screen: the sponsorships made (MentoringViewModel) and the subscription
 * sponsorship (SubscriptionScreenModel) in the two tabs of a pager, under a title bar whose back
 * button closes it and whose help icon opens the shown tab's FAQ (SponsorshipFaqScreen).
 * [initialTab] is the tab shown first (0 or 1; the first by default). Its view is
 * MySponsorshipsTabsScreen.
 */
class SponsorshipListViewModel(connectedState: SessionSource, initialTab: Int = 0) : SKScreen<TabsContract>() {

    val actionBar = TitledPopup(
        skSpannedString { append(strings.mySponsorshipsTitle) },
        leftAction = TitleAction.IconAction(icons.back, null) { parent?.remove(this) },
        rightAction = TitleAction.IconAction(icons.helpIcon(), null) { push(SponsorshipFaqScreen(pager.selectedPageIndex == 1)) },
    )

    val pager = SKPager(
        listOf<components.NavigationHelper>(MentoringViewModel(connectedState), SubscriptionScreenModel(connectedState)),
        initialSelectedPageIndex = initialTab,
    )

    override val view: TabsContract = viewInjector.mySponsorshipsTabsScreen(this, actionBar.view as ActionBarVC, pager.view as SKPagerViewProxy)
}

/** The sponsorship screen under the name that the home screen's shortcut opens it by. */
typealias CardScreen = SponsorshipListViewModel

/** The sponsorship screen under the name that the account tab's deep-link route opens it by. */
typealias ConnectedViewModel = SponsorshipListViewModel
