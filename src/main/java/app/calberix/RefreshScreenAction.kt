/*
 * Refreshes the onboarding screen through NavigationHelper each time it is invoked.
 */
package app.calberix

import core.NavigationHelper

class RefreshScreenAction (private val screen: CalbeRixOnBoardingScreen2) : ()->Unit {
    override fun invoke(): Unit  {
        NavigationHelper.refreshScreen(screen)
    }
}
