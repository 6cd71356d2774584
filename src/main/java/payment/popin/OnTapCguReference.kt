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
        // Both the URL and the tracking id come from the one tracker instance read above.
        receiver.navigateTo(
            WebScreen(
                titleId = 4,
                url = tracker.cguUrl(),
                trackingId = tracker.cguTitle()
            )
        )
    }
}
