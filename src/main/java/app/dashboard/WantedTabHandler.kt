/*
 * Applies a requested MainScreen.WantedTab. Each variant selects the matching section's tab and,
 * when its flag is set, calls onReselect on the top screen of that tab's stack. It then clears
 * MainScreen.wantedTabState so the request is not applied again. The promos variant can also push
 * an offers screen onto its tab's stack, chosen by subTab.
 */
package app.dashboard

import app.offers4.OffersByCategoryScreen
import app.offers4.OffersScreenModel
import components.ActionDispatcher
import app.tabbar.TabStackScreen as SKTabScreen
import kotlinx.coroutines.launch

internal class WantedTabHandler(
    private val screen: MainScreen
) : (MainScreen.WantedTab?) -> Unit {
    override operator fun invoke(wantedTab: MainScreen.WantedTab?) {
        screen.logger.log("initWantedTab wantedTab=$wantedTab")
        // A null request is only logged; nothing is selected or cleared.
        if (wantedTab != null) {
            val sections = screen.sections
            when (wantedTab) {
                is MainScreen.WantedTab.PromosTab -> {

                    // Each branch casts the tab content to TabStackScreen and calls last() on its
                    // screens. The content must be a stack screen holding at least one screen, or
                    // the cast or last() throws.
                    val promosTab = screen.homeSection
                    sections.selectTab(promosTab)
                    if (wantedTab.expanded) {
                        // Only when expanded is onReselect called on the top screen of the tab's
                        // stack.
                        (promosTab.content as SKTabScreen).stack.state.screens.last().onReselect()
                    }
                    val promosOtherTab = MainScreen.WantedTab.PromosTab.PromosSubTab.PromosOtherTab
                    val subTab = wantedTab.subTab
                    val sessionChecker = screen.connectedState
                    // PromosOtherTab pushes OffersByCategoryScreen and PromosHomeTab pushes
                    // OffersScreenModel, both given connectedState. Any other subTab pushes
                    // nothing. The push comes after selectTab and any onReselect.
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

                    // Clearing happens inside a coroutine launched on the screen, so its timing
                    // follows that coroutine's dispatch. The MyListTab branch calls the same set
                    // directly.
                    screen.launch {
                        MainScreen.wantedTabState.set(null)
                    }
                }

                is MainScreen.WantedTab.MyCardsTab -> {

                    val cardsTab = screen.cardsSection
                    sections.selectTab(cardsTab)
                    if (wantedTab.selected) {
                        (cardsTab.content as SKTabScreen).stack.state.screens.last().onReselect()
                    }
                    screen.launch {
                        MainScreen.wantedTabState.set(null)
                    }
                }

                is MainScreen.WantedTab.MyListTab -> {

                    // MyListTab selects promosSection; its selected flag gates onReselect, as
                    // expanded does for promos.
                    val ticketsTab = screen.promosSection
                    sections.selectTab(ticketsTab)
                    if (wantedTab.selected) {
                        (ticketsTab.content as SKTabScreen).stack.state.screens.last()
                            .onReselect()
                    }

                    MainScreen.wantedTabState.set(null)
                }

                is MainScreen.WantedTab.MyAccountTab -> {

                    val accountTab = screen.accountSection
                    sections.selectTab(accountTab)
                    if (wantedTab.selected) {
                        (accountTab.content as SKTabScreen).stack.state.screens.last().onReselect()
                    }
                    screen.launch {
                        MainScreen.wantedTabState.set(null)
                    }
                }
            }
        }
    }
}
