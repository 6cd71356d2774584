/*
 * Runs one barcode payment against the screen's cresResponse. The loader count is raised before
 * the work, and hideLoader runs in finally, so success, failure and cancellation all release it.
 */
package app.subscription2

import app.payment4.SubscriptionState
import app.subscription2.SubscriptionByCbScreen2.Companion.getPayButtonText
import app.subscription2.SubscriptionByCbScreen2.Companion.postPaymentTypeState
import fr.valtavik.fidelite.model.CasinoException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Subscribes with a barcode: creates the payment, polls its status, then either
 * confirms it or shows why it failed. The loader stays visible throughout.
 */
internal class SubscribeWithBarcodeAction(
    private val screen: SubscriptionByCbScreen2,
    private val barcode: String,
) {
    suspend fun run() {
        val navigator = screen.navigator
        // Incrementing rather than setting lets overlapping loaders nest; the loader stays visible
        // while the count is above zero.
        navigator.loaderCount++
        navigator.loaderView.setVisible(navigator.loaderCount > 0)
        try {
            var token: String? = null
            try {
                token = screen.cresResponse.startPayment(getPayButtonText(screen), barcode, screen.footer.token)
                val status = screen.cresResponse.pollPaymentStatus(token)
                // Only Idle leads to confirmation and the posted payment-type state.
                // PendingExpired shows its message. Any other status ends without a dialog.
                if (status is SubscriptionState.Idle) {
                    screen.cresResponse.confirmPayment(token)
                    postPaymentTypeState(screen)
                } else if (status is SubscriptionState.PendingExpired) {
                    screen.showDialog(status.message)
                }
            } catch (error: Exception) {
                // This runs for every caught exception, including the cancellation that is
                // rethrown below.
                screen.loader.view.stopPayment()
                if (error is CasinoException) {
                    // A failure before the payment was created is reported; later ones are shown to the user.
                    if (token == null) screen.reportError(error = error)
                    else screen.showDialog(error.message ?: "???")
                } else if (error is TimeoutCancellationException) {
                    screen.showDialog(error.message ?: "polling timeout")
                } else if (error is CancellationException) {
                    // Rethrowing keeps coroutine cancellation propagating to the caller.
                    throw error
                } else {
                    screen.reportError(error = error)
                }
            }
        } finally {
            // Runs after success, failure and cancellation alike.
            screen.hasResumed = false
            screen.navigator.hideLoader()
        }
    }
}
