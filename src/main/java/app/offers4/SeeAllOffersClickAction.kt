/*
 * Refreshes the offers and, once that suspending call returns, asks MainScreen for the promos tab
 * on its other-offers sub-tab, then calls f1_2.h.C().
 */
package app.offers4

import app.dashboard.MainScreen
import cs.f1_2
import kotlinx.coroutines.CoroutineScope

class SeeAllOffersClickAction(private val offersScreenModel: NewOffersScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offersScreenModel.refreshOffers()
        MainScreen.wantedTabState.h(MainScreen.WantedTab.PromosTab(true, MainScreen.WantedTab.PromosTab.PromosSubTab.PromosOtherTab))
        f1_2.h.C()
    }
}
