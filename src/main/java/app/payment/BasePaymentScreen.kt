/*
 * Base for the payment screens. It builds a user session state holder from the coroutine context
 * and the given session source. On destroy it disposes AddCbEnrollScreen's extra resources. On
 * each resume it sends the same page name and label to two trackers.
 */
package app.payment

import app.actions.ServiceLocator
import app.base.NavigationHelper
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import cybetia.SessionSource
import app.core.AppScope

abstract class BasePaymentScreen(cS: SessionSource) : NavigationHelper() {

    /**
     * Created once per instance during construction and kept for the screen's lifetime; subclasses
     * read it.
     */
    protected val stateHolder =
        userRepository.createUserSessionManager(coroutineContext, cS)

    /**
     * Only AddCbEnrollScreen has extra resources to dispose here. They are released before
     * super.onDestroy runs.
     */
    override fun onDestroy() {
        when (this) {
            is AddCbEnrollScreen -> {
                submitAction.dispose()
                retryState.dispose()
                dialogManager.dispose()
                // pageState is nullable, so it is disposed only when one exists.
                pageState?.dispose()
                presenter.dispose()

            }

        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one, so returning to the screen logs the event
        // again.
        ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java)
            .trackPageName(PageName.payment,"payment_protection_PIN_created")
        ServiceLocator.getService(
            AppScope.scope,
            EventTracker::class.java)
            .trackLabel("payment_protection_PIN_created")

    }

}
