/*
 * Selects the promotions section of the main screen.
 */
package app.offers4

import app.dashboard.MainScreen

object OpenOnMainScreenInit : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.select(mainScreen.promosSection)
    }
}
