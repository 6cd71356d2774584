/*
 * Base for the PIN-modified card screen. It builds the pin model presenter from the session
 * source, sends the page name and label to both trackers on every resume, and on destroy releases
 * the concrete screen's submit, page and loading parts before the base teardown runs.
 */
package app.payment

import app.actions.ServiceLocator
import app.core.AppScope
import cybetia.SessionSource
import app.core.ScreenStateBase
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.tracking.TrackerEvent

abstract class BaseCardScreen(connectedState: SessionSource) : ScreenStateBase<PinModifiedView>() {
    /**
     * Built from this screen's coroutineContext and the session source passed to the constructor.
     */
    val presenter = userRepository.pinModel(coroutineContext, connectedState)


    final override fun onDestroy() {
        // The subcomponents are held by the concrete screen
        val screen = this as PinModifiedScreen
        screen.submitAction.onDestroy()
        // pageState is nullable, so it is skipped when absent; submitAction and loadingState are
        // always released, in this order, before super.onDestroy().
        screen.pageState?.onDestroy()
        screen.loadingState.onDestroy()
        super.onDestroy()
    }

    final override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen reports the page again.
        ServiceLocator.getService(AppScope.container, AnalyticsSink::class.java).trackPageName(PageName.payment, "my_card_PIN_modified", null)
        ServiceLocator.getService(AppScope.container, TrackerEvent::class.java).trackLabel("my_card_PIN_modified")
    }
}
