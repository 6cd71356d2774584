/*
 * Loads the promos screen, then reads its snack state and opens OfferTypeAZoom through cartDialog
 * unless the status is NoPayment.
 */
package app.offers4

import app.deeplink.showScreen
import app.offers.OfferTypeAZoom
import app.offers.PaymentMode

internal class PromosLoadContinuation(private val screen: PromosScreen) {
    suspend operator fun invoke() {
        screen.load()
        val status = screen.stateHolder.snackState().get(null)
        screen.logger.v("statusOfferTypeA Status get: $status")
        // Any status other than NoPayment shows OfferTypeAZoom through cartDialog.
        if (status != PaymentMode.NoPayment) {
            showScreen(screen.cartDialog, OfferTypeAZoom(screen.connectedState, screen.cartDialog), true)
        }
    }
}
