/*
 * Turns a card payment reference into a payment barcode for the subscription screen. It flags the
 * screen as resumed, then launches a task that reads the selected card and asks the payment
 * service to prepare barcode data. It then hands that data to the banner's payment client, which
 * reports progress through three callbacks. The TDS callbacks toggle the client's TDS-in-progress
 * flag. A barcode success opens the card-with-payment view model, while a TDS or barcode error
 * clears the resumed flag and usually shows a dialog.
 */
package app.subscription2

import components.launchTask
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfPaymentError
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult
import kotlinx.coroutines.launch

class DoPaymentLambdaHandler(
    private val screen: SubscriptionByCbScreen2,
) : (String) -> Unit {
    override fun invoke(cardPaymentRef: String) {
        // Set before the task starts. Only the two error branches below reset it, so it stays true
        // after a success or when the task throws early.
        screen.hasResumed = true
        screen.launchTask {
            // With no selected card, error() throws IllegalStateException inside the task, so no
            // barcode is prepared and no client call is made.
            val cardId = screen.getSelectedCard()?.id ?: error("No payment card")
            // Split mode is chosen only when the screen state is PaymentState.Processing; every
            // other state, including null-free defaults, gives Direct.
            val mode =
                when (screen.state) {
                    SubscriptionByCbScreen2.PaymentState.Processing -> LyfPaymentMode.Split
                    else -> LyfPaymentMode.Direct
                }
            // The unchecked cast throws ClassCastException if paymentService is not a
            // CresResponse.
            val barcode =
                (screen.paymentService as CresResponse).prepareBarcode(
                    cardId = cardId,
                    cardPaymentRef = cardPaymentRef,
                    mode = mode,
                )
            // Each field of the prepared barcode maps one-to-one onto a client parameter, and the
            // same mode is sent again.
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
                        // Success only logs; the barcode outcome still arrives later through
                        // onFinished.
                        result == LyfTdsResult.Success -> {
                            screen.logger.log("generateBarcode TDS onSuccess")
                        }
                        result is LyfTdsResult.Error -> {
                            screen.logger.log("generateBarcode TDS onFail: ${result.paymentError}")
                            screen.hasResumed = false
                            // A cancelled TDS exits silently, while any other payment error is
                            // shown to the user as its toString text.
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
                        // The success branch shadows the outer barcode with the generated payment
                        // barcode and builds the view model in a coroutine launched on the screen.
                        result is LyfBarcodeResult.BarcodeSuccess -> {
                            val barcode = result.paymentBarcode
                            screen.launch {
                                CardWithPaymentViewModel(
                                    screen,
                                    barcode
                                )
                            }
                        }
                        // Any result that is neither a success nor an error matches no branch and
                        // is ignored.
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
