/*
 * Base screen for the load-to-card flow. It builds its view state from userRepository for the
 * given session and leaves the view and navigation to subclasses, with view() returning
 * screenView(). Its lifecycle hooks release the child states when the screen is destroyed and
 * record a page view and a label on each resume.
 */
package app.offers4

import app.actions.ServiceLocator
import app.components.NavigationHelper
import cybetia.SessionSource
import app.core.AppScope
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName

abstract class LoadToCardScreen(connectedState: SessionSource) : NavigationHelper<SessionHost>() {
    val viewState = userRepository.getOffersCoroutineScope(coroutineContext, connectedState)

    /** The screen's view and its navigation state, as the subclass gives them. */
    abstract fun screenView(): SessionHost
    abstract fun navigation(): Any?
    override fun view(): tech.skot.core.components.SKComponentVC? = screenView()

    /**
     * The child states are released before super.onDestroy(), so they are let go while the base
     * screen is still alive.
     */
    override fun onDestroy() {
        (this as OffersScreenModel).run {
            productList.onDestroy()
            filterState.onDestroy()
            cartState?.onDestroy()
            sortState.onDestroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume, and not only the first display, sends the same page name and label to both
        // trackers.
        ServiceLocator.getService(AppScope.BASIC, AnalyticsSink::class.java).trackPageName(PageName.account,
            "load_to_card_selected", null)
        ServiceLocator.getService(AppScope.BASIC, EventTracker::class.java)
            .trackLabel("load_to_card_selected")
    }
}
