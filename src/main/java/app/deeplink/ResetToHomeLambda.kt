package app.deeplink

import app.dashboard.MainScreen

/** The home link: selects the home tab, as [ResetToRootLambda] selects the cards tab. */
object ResetToHomeLambda : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.homeSection)
    }
}
