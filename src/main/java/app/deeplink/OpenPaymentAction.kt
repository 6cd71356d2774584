/*
 * Selects the home tab and, if its stack has a PromosViewModel on top, invokes that view's retry
 * action; any null or mismatched step makes it do nothing.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.offers4.PromosViewModel
import app.tabbar.TabStackScreen

object OpenPaymentAction : (MainScreen) -> Unit {

    override fun invoke(openOnMainScreen: MainScreen) {
        val sections = openOnMainScreen.sections
        val homeSection = openOnMainScreen.homeSection
        sections.selectTab(homeSection)
        val mainScreen = homeSection.screen as? TabStackScreen
        val promoScreen = mainScreen?.stack?.currentScreen() as? PromosViewModel
        promoScreen?.view?.retryAction?.invoke()
    }
}
