/*
 * Main-screen action that selects the cards section's tab.
 */
package app.deeplink

import app.dashboard.MainScreen

object ResetToRootLambda : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.cardsSection)
    }
}
