/*
 * Main-screen action that selects the account section's tab.
 */
package app.deeplink

import app.dashboard.MainScreen

object OpenAccountTabAction : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.accountSection)
    }
}
