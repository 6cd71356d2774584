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
 * Base class for screens that display scan express items.
 *
 * Tracks the scan page each time the screen is resumed.
 */
abstract class CalbeRixBaseScreen2(calbeRixState: SessionProvider) : NavigationHelper<CalbeRixNavigationView>() {

    /** Scoped store bound to this screen's lifecycle for managing scan express items. */
    val calbeRixStore = userRepository.createRepository(coroutineContext, calbeRixState)

    /**
     * Disposes the basket screen's loader, pending item and result holder before parent disposal.
     */
    final override fun onDispose() {
        // Every subclass must be a CalbeRixBasketScreen; for any other subclass the cast
        // throws.
        val screen = this as CalbeRixBasketScreen
        screen.loader.onDispose()
        // The pending item may be absent, so it is disposed only when set.
        screen.pendingItem?.onDispose()
        screen.resultHolder.onDispose()
        // The parent is disposed last, after the basket screen's own parts.
        super.onDispose()
    }

    /** Forwards [PageName] tracking for the scan page. */
    final override fun onResume() {
        // Runs after the parent's resume, once per return to the screen.
        super.onResume()
        ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java).trackPageName(PageName.scan, "account_login_scan", null)
        ServiceLocator.getService(AppScope.instance, EventTracker::class.java).trackLabel("account_login_scan")
    }

}
