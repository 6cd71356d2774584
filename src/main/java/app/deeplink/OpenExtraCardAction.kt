/*
 * Selects the account tab, then runs the extra card button's retry action when the tab's stack top
 * is a DashboardViewModel; any missing link skips the retry.
 */
package app.deeplink

import app.dashboard.DashboardViewModel
import app.dashboard.MainScreen
import app.tabbar.TabStackScreen

object OpenExtraCardAction : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.accountSection)
        (mainScreen.accountSection.screen as? TabStackScreen)
            ?.stack?.top()?.let { it as? DashboardViewModel }
            ?.extraCard?.button?.getRetryAction()?.invoke()
    }
}
