package app.mycards

import app.dashboard.MainScreen

internal object OpenHelpAction : () -> Unit {
    override fun invoke() {
        // Each call adds a request to open the promos tab on its home sub-tab.
        MainScreen.wantedTabState += MainScreen.WantedTab.PromosTab(
            true,
            MainScreen.WantedTab.PromosTab.PromosSubTab.PromosHomeTab
        )
    }
}
