package payment.popin

import app.dashboard.WebScreen
import app.factory.analyticsTracker

/**
 * Action déclenchée au clic sur la référence CGU
 */
class OnTapCguReference(
    private val receiver: ConnectedPopin
) : Function0<Unit> {
    override fun invoke() {
        val tracker = analyticsTracker
        // Both the URL and the title come from the one tracker instance read above.
        receiver.navigateTo(
            WebScreen(
                path = 4,
                url = tracker.cguUrl(),
                label = tracker.cguTitle()
            )
        )
    }
}
