package app.mycards

import app.dashboard.MainScreen

object SettingsUpdateAction : () -> Unit {

    override operator fun invoke(): Unit {
        // Jumps to the Fidelity tab with animation, on its promos sub-tab.
        MainScreen.wantedTabState.update(MainScreen.Tab.Fidelity(withAnimation = true, fidelitySubTab = MainScreen.Tab.Fidelity.SubTab.PromosHomeTab))
    }
}
