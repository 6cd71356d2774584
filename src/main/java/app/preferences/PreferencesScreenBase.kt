/*
 * Base for preferences screens: it creates the user settings for the given session on its
 * coroutine context, records the account preferences page on each resume, and tears down the
 * concrete screen's components on destroy.
 */
package app.preferences

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import cs.NavigationHelper
import cybetia.SessionSource

abstract class PreferencesScreenBase(
    connectedState: SessionSource
) : NavigationHelper<SettingsStore>() {

    val preferences = userRepository.createUserSettings(coroutineContext, connectedState)

    override fun onResume() {
        super.onResume()

        ServiceLocator
            .getService(AppScope.rootScope, AnalyticsSink::class.java)
            .trackPageName(PageName.account, "account_tab_mespréférences", null)

        ServiceLocator
            .getService(AppScope.rootScope, EventTracker::class.java)
            .trackLabel("account_tab_mespréférences")
    }

    /**
     * Because of this cast, any subclass other than MyPreferencesScreen throws ClassCastException
     * here. The components are destroyed before super.onDestroy() runs.
     */
    final override fun onDestroy() {
        val screen = this as MyPreferencesScreen

        screen.backNavigation.onDestroy()
        screen.promotionsRow.onDestroy()
        screen.userPreferences?.onDestroy()
        screen.notificationsRow.onDestroy()
        screen.personalDataRow.onDestroy()
        screen.toggleRow.onDestroy()

        super.onDestroy()
    }
}
