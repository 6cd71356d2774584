package app.offers

import app.offers4.BatchEvent
import app.presentation.BaseDelegate

class ClipOfferAction(private val screen: OfferCardScreen, private val offerId: String?, private val offerKey: String, private val offerLabel: String, private val event: BatchEvent?) : () -> Unit {
    /**
     * Each call launches a new clip coroutine on the screen. The clip sets the offer's flag first, which refreshes the
     * tab's offers and rebuilds this card: the clip goes on to the server all the same, as the type T zoom's does.
     */
    override fun invoke() {
        val clip = ClipOfferCoroutine(this.screen, this.offerId, this.offerKey, this.offerLabel, this.event)
        BaseDelegate.launch(this.screen) { scope -> kotlinx.coroutines.withContext(kotlinx.coroutines.NonCancellable) { clip(scope) } }
    }
}
