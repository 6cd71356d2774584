package app.offers

import app.offers4.BatchEvent
import app.presentation.BaseDelegate

class ClipOfferAction(private val screen: OfferCardScreen, private val offerId: String?, private val offerKey: String, private val offerLabel: String, private val event: BatchEvent?) : () -> Unit {
    /**
     * Each call launches a new clip coroutine on the screen.
     */
    override fun invoke() {
        BaseDelegate.launch(this.screen, ClipOfferCoroutine(this.screen, this.offerId, this.offerKey, this.offerLabel, this.event))
    }
}
