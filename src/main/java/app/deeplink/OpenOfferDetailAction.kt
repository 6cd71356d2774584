/*
 * Selects the account tab and, if that tab's stack has a DashboardViewModel on top, invokes its
 * contact card button's retry action; any null or mismatched step makes it do nothing.
 */
package app.deeplink

import app.dashboard.DashboardViewModel
import app.dashboard.MainScreen
import app.tabbar.TabStackScreen

object OpenOfferDetailAction : (MainScreen) -> Unit {

    override fun invoke(openOnMainScreen: MainScreen) {
        val sections = openOnMainScreen.sections
        val accountSection = openOnMainScreen.accountSection
        sections.selectTab(accountSection)
        val mainScreen = accountSection.screen as? TabStackScreen
        val dashboardScreen = mainScreen?.stack?.currentScreen() as? DashboardViewModel
        val contactCardScreen = dashboardScreen?.contactCard
        contactCardScreen?.button?.retryAction?.invoke()
    }
}
