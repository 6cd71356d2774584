package app.offers4

import app.dashboard.MainScreen

object ConfigAction : () -> Unit {
    override fun invoke() {
        // Singleton with no state: every call asks for the same promos tab, expanded.
        MainScreen.wantedTabState.value = MainScreen.WantedTab.PromosTab(true, null)
    }
}
