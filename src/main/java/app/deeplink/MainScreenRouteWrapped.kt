/*
 * Switches the main screen to the account tab and opens the connected view for the connected
 * state, which must not be null.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.app.factory.getRootState
import app.sponsorship.ConnectedViewModel

object MainScreenRouteWrapped : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.accountSection)
        mainScreen.openScreen(ConnectedViewModel(getRootState().getConnectedState()!!))
    }
}
