/*
 * Turns demat off when invoked: sets the screen's service to false, tracks a desactivate_demat
 * event tagged with the screen's source, then reports the new value to the screen.
 */
package oblavio

import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.core.AppScope
import app.toEventParams
import app.actions.ServiceLocator

class DisableDematAction(private val screen: OblaVioScreen) : () -> Unit {
    override fun invoke() {
        screen.launch {
            (screen.service as OblaVioService).setDemat(false)
            ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java).trackEvent(
                "desactivate_demat",
                EventType.MyAccountEvent,
                (screen.service as OblaVioService).pageName(),
                toEventParams(buildList { add(Pair("source_demat", screen.source)) }),
            )
            // This runs after setDemat and the tracking call, so onDematChanged receives false
            // only after the service call returns; consentListener also dismisses the screen.
            screen.consentListener(false)
        }
    }
}
