/*
 * Generates a payment barcode for the subscription screen from a card payment reference. It marks
 * the screen as resumed, then launches a task that resolves the selected card, prepares barcode
 * data through the payment service and passes it to the banner's payment client. The client
 * reports back through TDS start, TDS end and finish callbacks. Success opens the
 * card-with-payment view model. A TDS error or barcode error resets the resumed flag and, unless
 * the error is a cancellation, shows a dialog.
 */
package app.subscription2

import core.launchTask
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfPaymentError
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult
import kotlinx.coroutines.launch

class DoPaymentRefHandler(
    private val screen: SubscriptionByCbScreen2,
) : (String) -> Unit {
    override fun invoke(cardPaymentRef: String) {
        // Raised before launching; only the two error paths lower it again, so a success or an
        // early throw leaves it true.
        screen.hasResumed = true
        screen.launchTask {
            // A missing selected card throws IllegalStateException inside the task and stops it
            // before any barcode work.
            val cardId = screen.getSelectedCard()?.id ?: error("No payment card")
            // Mode is Split only for State.Split; all other states fall back to Direct.
            val mode =
                when (screen.state) {
                    SubscriptionByCbScreen2.State.Split -> LyfPaymentMode.Split
                    else -> LyfPaymentMode.Direct
                }
            // The cast fails with ClassCastException when paymentService is some other type.
            val barcode =
                (screen.paymentService as CresResponse).prepareBarcode(
                    cardId = cardId,
                    cardPaymentRef = cardPaymentRef,
                    mode = mode,
                )
            // The prepared barcode's consumer id, derived pin, card, online flag and token are
            // forwarded unchanged, together with the chosen mode.
            screen.bannerState.paymentClient.generateBarcode(
                consumerExternalId = barcode.consumerExternalId,
                derivedPin = barcode.derivedPin,
                paymentCard = barcode.paymentCard,
                isOnline = barcode.isOnline,
                mode = mode,
                paymentToken = barcode.token,
                onBeginTds = {
                    screen.logger.log("generateBarcode onBeginTds")
                    screen.bannerState.paymentClient.setTdsInProgress(true)
                },
                onTdsFinished = { result ->
                    screen.bannerState.paymentClient.setTdsInProgress(false)
                    when {
                        // Only logged here; the final barcode result is delivered separately to
                        // onFinished.
                        result == LyfTdsResult.Success -> {
                            screen.logger.log("generateBarcode TDS onSuccess")
                        }
                        result is LyfTdsResult.Error -> {
                            screen.logger.log("generateBarcode TDS onFail: ${result.paymentError}")
                            screen.hasResumed = false
                            // Canceled errors produce no dialog; every other payment error is
                            // displayed via toString.
                            when (result.paymentError) {
                                is LyfPaymentError.Canceled -> { }
                                else -> {
                                    screen.showDialog(result.paymentError.toString())
                                }
                            }
                        }
                    }
                },
                onFinished = { result ->
                    when {
                        // The inner barcode shadows the prepared one and is passed with the screen
                        // to a new CardWithPaymentViewModel inside a screen coroutine.
                        result is LyfBarcodeResult.BarcodeSuccess -> {
                            val barcode = result.paymentBarcode
                            screen.launch {
                                CardWithPaymentViewModel(
                                    screen,
                                    barcode
                                )
                            }
                        }
                        // Unmatched result types fall through both branches with no effect.
                        result is LyfBarcodeResult.BarcodeError -> {
                            screen.hasResumed = false
                            screen.showDialog(result.error.toString())
                        }
                    }
                }
            )
        }
    }
}
