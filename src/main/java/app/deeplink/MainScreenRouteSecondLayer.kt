/*
 * Switches to the account tab and opens the sponsorship list with 1 where the first-layer route
 * passes 0; it also needs a connected state.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.app.factory.getRootState
import app.sponsorship.SponsorshipListViewModel

object MainScreenRouteSecondLayer : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.accountSection)
        mainScreen.openScreen(SponsorshipListViewModel(getRootState().getConnectedState()!!, 1))
    }
}
