/*
 * Suspend body that runs when the demat option is refused. The event it sends carries the
 * service's page name and the presenter's source.
 */
package oblavio

import app.actions.ServiceLocator
import app.tracking.AnalyticsSink
import app.tracking.EventType

// Tracks the deactivation, stores the refusal, then notifies the listener
internal suspend fun DematDisableCoroutine(presenter: DematConsentScreen) {
    ServiceLocator.getService(aa.r0_2.b, AnalyticsSink::class.java).trackEvent("desactivate_demat", EventType.MyAccountEvent, (presenter.service as OblaVioService).pageName(), buildList { add(Pair("source_demat", presenter.source)) })
    (presenter.service as OblaVioService).setDemat(false)
    presenter.consentListener(false)
}
