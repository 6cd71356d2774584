/*
 * Turns each barcode result into work launched on the presenter. Two tracking events are sent
 * first, one with the current time and one with the whole result. For a successful scan, the
 * payment status decides between starting polling and stopping the payment with an end-trip error.
 * A failed scan shows an alert built from the translated strings.
 */
package calberix

import app.base.launch
import app.core.AppScope
import app.dialog.AlertSpec
import app.factory.getService
import app.checkout.PaymentStatus as PayStatus
import app.tracking.EventTracker
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import kotlinx.datetime.Clock

/**
 * Handles a BriroRix barcode result inside the presenter's scope: it logs and tracks the result,
 * then either checks the payment or shows an error.
 */
class BarcodeResultHandler(private val presenter: CalbeRixPayLandingScreen) :
    (LyfBarcodeResult) -> Unit {
    override fun invoke(lyfBarcodeResult: LyfBarcodeResult) {
        // Everything below runs inside presenter.launch, so the logging, tracking and
        // fetchOfferDetails call happen in the launched block, not directly in invoke.
        presenter.launch {
            presenter.log.info("lyfBarcodeResult=$lyfBarcodeResult")

            getService(AppScope.scope, EventTracker::class.java).trackEvent(
                Clock.System.now(),
                "brirorix_barcode"
            )

            // Unlike the first event, this one passes the result object itself as its payload, not
            // a timestamp.
            getService(AppScope.scope, EventTracker::class.java).trackEvent(
                lyfBarcodeResult,
                "brirorix_id"
            )

            when (lyfBarcodeResult) {
                is LyfBarcodeResult.BarcodeSuccess -> {

                    val payStatus =
                        presenter.payService.fetchOfferDetails(lyfBarcodeResult.paymentBarcode)
                    presenter.log.info("payStatus=$payStatus")
                    when (payStatus) {
                        PayStatus.PAY_OK -> {
                            presenter.startPolling()
                        }


                        // The payment is stopped on the pin screen before the end-trip error is
                        // shown, so the error appears only after the payment has been halted.
                        PayStatus.PAY_ERROR -> {
                            presenter.pinState.screen.stopPayment()
                            presenter.log.error("pay error")
                            presenter.showEndTripError()

                        }
                    }

                }

                is LyfBarcodeResult.BarcodeError -> {
                    presenter.log.error("Barcode error")
                    val errorMessage = Translations.strings
                    // The alert's only button is labelled with the translated errorMessage and has
                    // a null action.
                    presenter.messageManager.showError(
                        title = errorMessage.title,
                        message = errorMessage.message,
                        button = AlertSpec.PrimaryButton(errorMessage.errorMessage, null)
                    )
                }
            }
        }
    }
}
