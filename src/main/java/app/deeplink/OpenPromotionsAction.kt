package app.deeplink

import app.dashboard.MainScreen

/** The promotions link: selects the home tab, whose screen is the promotions page. */
object OpenPromotionsAction : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.homeSection)
    }
}
