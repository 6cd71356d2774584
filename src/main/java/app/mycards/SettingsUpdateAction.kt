package app.mycards

import app.dashboard.MainScreen

object SettingsUpdateAction : () -> Unit {

    override operator fun invoke(): Unit {
        // Jumps to the promos tab, expanded, on its home sub-tab.
        MainScreen.wantedTabState.value = MainScreen.WantedTab.PromosTab(expanded = true, subTab = MainScreen.WantedTab.PromosTab.PromosSubTab.PromosHomeTab)
    }
}
