package pelberia

import app.core.AppScope
import app.actions.ServiceLocator
import cs.NavigationHelper
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import app.factory.userRepository
import cybetia.SessionProvider

/**
 * Base class for scan express screens backed by a scan express store.
 *
 * Tracks the scan page each time the screen is resumed.
 */
abstract class CalbeRixAccountBaseScreen(calbeRixState: SessionProvider) : NavigationHelper<CalbeRixListView>() {

    /** Scoped store bound to this screen's lifecycle for managing scan express items. */
    val calbeRixStore = userRepository.createStore(coroutineContext, calbeRixState)

    /** Forwards [PageName] tracking for the scan page. */
    final override fun onResume() {
        // Runs on every resume, after the parent's resume handling, so the scan page is reported
        // once per return to the screen.
        super.onResume()
        ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java).trackPageName(PageName.scan, "account_login_scan", null)
        ServiceLocator.getService(AppScope.instance, EventTracker::class.java).trackLabel("account_login_scan")
    }

    /**
     * Final so subclasses cannot replace disposal; it only forwards to the parent.
     */
    final override fun onDispose() {
        super.onDispose()
    }

}
