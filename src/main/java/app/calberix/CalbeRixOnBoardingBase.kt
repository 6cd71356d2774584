package app.calberix

import app.core.AppScope
import app.actions.ServiceLocator
import cs.NavigationHelper as BaseItem
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import app.factory.tripRepository
import cybetia.SessionSource

abstract class CalbeRixOnBoardingBase(connectedState: SessionSource): BaseItem<CalbeRixOnBoardingScreen2Model>() {
    /**
     * The controller is built at construction from this item's coroutineScope and the given state.
     */
    val tripController = tripRepository.createTripController(coroutineScope, connectedState)

    final override fun onDispose() {
        // Every subclass must be a CalbeRixOnBoardingScreen2, or this cast throws on dispose.
        val screen = this as CalbeRixOnBoardingScreen2
        screen.presenter.onDispose()
        screen.dialogs.onDispose()
        screen.alerts.onDispose()
        screen.storesSection?.onDispose()
        screen.storeBanner.onDispose()
        // The child components are released before the base disposal runs.
        super.onDispose()
    }

    final override fun onResume() {
        super.onResume()
        // Page tracking fires on every resume, not only on the first display.
        ServiceLocator.get(AppScope.injector, AnalyticsSink::class.java)
            .trackPageName(PageName.scan, "scan_onboarding", null)
        ServiceLocator.get(AppScope.injector, EventTracker::class.java)
            .trackLabel("scan_onboarding")
    }

    /** The screen's loader and its permission requester, under the names the onboarding gives them. */
    open fun getNavigationState(): Any? = null

    open fun getPermissionRequester(): Any? = null
}
