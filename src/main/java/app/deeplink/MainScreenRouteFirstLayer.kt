/*
 * Switches the main screen to the account tab and opens the sponsorship list, passing 0; the
 * connected state must not be null.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.app.factory.getRootState
import app.sponsorship.SponsorshipListViewModel

object MainScreenRouteFirstLayer : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.accountSection)
        mainScreen.openScreen(SponsorshipListViewModel(getRootState().getConnectedState()!!, 0))
    }

}
