package app.dashboard

import app.offers4.OffersByCategoryScreen
import app.offers4.OffersScreenModel
import components.ActionDispatcher
import tech.skot.libraries.tabbar.SKTabScreen

/**
 * Applies a requested tab switch to MainScreen, then clears the shared request so it is not
 * applied again.
 */
internal class WantedTabHandler(
    private val screen: MainScreen
) : (MainScreen.WantedTab?) -> Unit {
    override operator fun invoke(wantedTab: MainScreen.WantedTab?) {
        screen.logger.log("initWantedTab wantedTab=$wantedTab")
        // A null request means nothing is pending, and nothing happens.
        if (wantedTab != null) {
            val sections = screen.sections
            when (wantedTab) {
                is MainScreen.WantedTab.PromosTab -> {

                    val promosTab = screen.homeSection
                    sections.selectTab(promosTab)
                    if (wantedTab.expanded) {
                        // Only when expanded is onReselect called on the result of cn.t_2.E over
                        // the tab's stack screens.
                        cn.t_2.E((promosTab.content as SKTabScreen).stack.state.screens).onReselect()
                    }
                    val promosOtherTab = MainScreen.WantedTab.PromosTab.PromosSubTab.PromosOtherTab
                    val subTab = wantedTab.subTab
                    val sessionChecker = screen.sessionChecker
                    // Sub-tabs other than these two push no screen.
                    if (subTab == promosOtherTab) {
                        ActionDispatcher.push(
                            (promosTab.content as SKTabScreen).stack,
                            OffersByCategoryScreen(sessionChecker, null)
                        )
                    } else if (subTab == MainScreen.WantedTab.PromosTab.PromosSubTab.PromosHomeTab) {
                        ActionDispatcher.push(
                            (promosTab.content as SKTabScreen).stack,
                            OffersScreenModel(sessionChecker)
                        )
                    }

                    // Cleared inside a launched coroutine, so the reset can complete after the tab
                    // switch returns.
                    screen.launch {
                        MainScreen.wantedTabState.set(null)
                    }
                }

                is MainScreen.WantedTab.MyCardsTab -> {

                    val cardsTab = screen.cardsSection
                    sections.selectTab(cardsTab)
                    if (wantedTab.selected) {
                        cn.t_2.E((cardsTab.content as SKTabScreen).stack.state.screens).onReselect()
                    }
                    screen.launch {
                        MainScreen.wantedTabState.set(null)
                    }
                }

                is MainScreen.WantedTab.MyListTab -> {

                    // MyListTab selects promosSection, while PromosTab uses homeSection.
                    val ticketsTab = screen.promosSection
                    sections.selectTab(ticketsTab)
                    if (wantedTab.selected) {
                        cn.t_2.E((ticketsTab.content as SKTabScreen).stack.state.screens)
                            .onReselect()
                    }

                    // Cleared synchronously here, unlike the other branches.
                    MainScreen.wantedTabState.set(null)
                }

                is MainScreen.WantedTab.MyAccountTab -> {

                    val accountTab = screen.accountSection
                    sections.selectTab(accountTab)
                    if (wantedTab.selected) {
                        cn.t_2.E((accountTab.content as SKTabScreen).stack.state.screens).onReselect()
                    }
                    screen.launch {
                        MainScreen.wantedTabState.set(null)
                    }
                }
            }
        }
    }
}
