/*
 * Switches the main screen to its cards section.
 */
package calberix

import app.dashboard.MainScreen

object OpenMainScreenAction3 : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.select(mainScreen.cardsSection)
    }
}
