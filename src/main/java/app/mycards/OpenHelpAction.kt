package app.mycards

import app.dashboard.MainScreen

internal object OpenHelpAction : () -> Unit {
    override fun invoke() {
        // Each call asks anew to open the promos tab on its home sub-tab.
        MainScreen.wantedTabState.value = MainScreen.WantedTab.PromosTab(
            true,
            MainScreen.WantedTab.PromosTab.PromosSubTab.PromosHomeTab
        )
    }
}
