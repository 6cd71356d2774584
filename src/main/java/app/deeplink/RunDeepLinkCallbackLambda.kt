/*
 * Switches to the account tab and, if that tab's stack shows a dashboard on top, invokes its
 * profile section's subscription view sections callback.
 */
package app.deeplink

import app.dashboard.DashboardViewModel
import app.dashboard.MainScreen
import app.tabbar.TabStackScreen

internal object RunDeepLinkCallbackLambda : (MainScreen) -> Unit {

    override operator fun invoke(value: MainScreen) {
        value.sections.selectTab(value.accountSection)

        val tabStackScreen = value.accountSection.screen as? TabStackScreen
        val stackScreen = tabStackScreen?.stack
        val dashboard = stackScreen?.currentScreen() as? DashboardViewModel

        dashboard?.profileSection?.subscriptionView?.sections?.invoke()
    }
}
