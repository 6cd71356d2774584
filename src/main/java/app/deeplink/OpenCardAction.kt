/*
 * Selects the account tab, invokes the dashboard subscription view's sections action, then
 * launches delayedActionCoroutine on the main screen.
 */
package app.deeplink

import app.dashboard.DashboardViewModel
import app.dashboard.MainScreen
import app.tabbar.TabStackScreen

object OpenCardAction : (MainScreen) -> Unit {

    override fun invoke(openOnMainScreen: MainScreen) {
        val sections = openOnMainScreen.sections
        val accountSection = openOnMainScreen.accountSection
        sections.selectTab(accountSection)
        // Each step is an as? cast or a ?. call, so a null at any point skips the sections call,
        // but the coroutine still launches.
        val mainScreen = accountSection.screen as? TabStackScreen
        val dashboardScreen = mainScreen?.stack?.currentScreen() as? DashboardViewModel
        val subscriptionCardScreen = dashboardScreen?.profileSection?.subscriptionView
        subscriptionCardScreen?.sections?.invoke()
        openOnMainScreen.launch {
            delayedActionCoroutine()
        }
    }
}
