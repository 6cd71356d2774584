/*
 * Clips a promotion from the offer dialog and logs an add_promotion event. It then replaces the
 * dialog's content with an AllOffersScreenModel for the same connected state.
 */
package app.offers

import app.actions.ServiceLocator
import app.clip.OfferKey
import app.core.AppScope
import app.core.runInScope
import app.offers4.AllOffersScreenModel
import app.tracking.AnalyticsSink
import app.tracking.EventType

class TapActionCoroutine(private val owner: OfferDialogScreen, private val offer: PaymentMode) {
    suspend operator fun invoke() {
        // offer must be a PaymentMode.Promotion and owner.state an OfferSource, or
        // these casts throw.
        runInScope {
            (owner.state as OfferSource).some(
                (offer as PaymentMode.Promotion).let { OfferKey(it.offerId, it.offerCode) }
            )
            ServiceLocator.get(AppScope.injector, AnalyticsSink::class.java)
                .logEvent("add_promotion", EventType.PromosEvent, (offer as PaymentMode.Promotion).offerId, emptyList())
        }
        // The current dialog is dismissed before the same dialog host shows the all-offers screen.
        owner.dialog.dismiss()
        owner.dialog.show(AllOffersScreenModel(owner.connectedState, "G"))
    }
}
