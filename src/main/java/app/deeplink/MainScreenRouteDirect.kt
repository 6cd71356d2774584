/*
 * Switches the main screen to the home tab, then opens the store map screen for the connected
 * state, which must not be null.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.app.factory.getRootState
import app.fidelity.stores.StoreMapScreen2

object MainScreenRouteDirect : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.homeSection)
        mainScreen.openScreen(StoreMapScreen2(getRootState().getConnectedState()!!))
    }
}
