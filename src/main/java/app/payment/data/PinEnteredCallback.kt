/*
 * Turns an entered PIN into a payment barcode. In a coroutine it calls payWithCard with the
 * selected card, the PIN and the current payment mode, then hands the returned data to the barcode
 * generator with three callbacks. The TDS callbacks drive the loading flag, reset the countdown
 * and report failures; the barcode callback tracks two events, restarts the helper's countdown and
 * publishes the code through coroutineHost. State is shared through the card screen's helper, so
 * selectedCardId must be set before the PIN is entered.
 */
package app.payment.data

import app.actions.ServiceLocator
import app.caisse.launchCoroutine
import app.core.AppScope
import tech.skot.core.components.presented.SKAlert as AlertSpec
import app.factory.analyticsTracker
import app.listeners.ActionListener
import app.tracking.EventTracker
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfPaymentError
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult
import java.time.Clock
import kotlinx.coroutines.launch
import app.payment.showMessage

class PinEnteredCallback(private val cardScreen: CardWithPaymentViewModel) : (String) -> Unit {
    override fun invoke(pin: String) {
        cardScreen.launchCoroutine {
            // selectedCardId is forced non-null, so a PIN entered with no card selected throws
            // before any payment call.
            val barcodeData = cardScreen.paymentRepository.payWithCard(
                cardScreen.helper.selectedCardId!!,
                pin,
                cardScreen.helper.paymentMode,
            )
            // The generator gets everything from the payment result rather than from the helper,
            // so the mode used is the one the repository returned.
            cardScreen.paymentBarCodeGenerator.screen.generateBarcode(
                externalId = barcodeData.consumerExternalId,
                pin = barcodeData.derivedPin,
                cardType = barcodeData.paymentCard,
                paymentMode = barcodeData.paymentMode,
                authToken = barcodeData.token,
                isOnline = barcodeData.isOnline,
                onBeginTds = {
                    cardScreen.logger.info("generateBarcode onBeginTds")
                    cardScreen.paymentBarCodeGenerator.screen.setLoading(true)
                },
                onTdsComplete = { result ->
                    cardScreen.logger.info("generateBarcode onTdsComplete")
                    cardScreen.helper.resetCountdown()
                    cardScreen.paymentBarCodeGenerator.screen.setLoading(false)
                    if (result == LyfTdsResult.Success) {
                        cardScreen.logger.info("generateBarcode TDS onSuccess")
                    } else if (result is LyfTdsResult.Error) {
                        cardScreen.logger.info("generateBarcode TDS onFail: ${result.paymentError}")
                        cardScreen.logger.error("generateBarcode error")
                        // A cancelled TDS shows no alert, but every TDS error, cancelled or not,
                        // clears the barcode below.
                        if (result.paymentError != LyfPaymentError.Canceled) {
                            val strings = analyticsTracker
                            cardScreen.cardStateHolder.showMessage(
                                strings.getErrorTitle(),
                                strings.getErrorMessage(),
                                false,
                                false,
                                AlertSpec.ErrorAction(strings.getDismissLabel(), null),
                            )
                        }
                        cardScreen.coroutineHost.setBarcode(null)
                    }
                },
                onBarcode = { result ->
                    cardScreen.logger.info("generateBarcode onBarcode: $result")

                    ServiceLocator.getService(
                        AppScope.scope,
                        EventTracker::class.java
                    ).trackEvent(ActionListener(Clock.systemUTC().instant()), "brirorix_barcode")

                    ServiceLocator.getService(
                        AppScope.scope,
                        EventTracker::class.java
                    ).trackEvent(result, "brirorix_id")

                    if (result is LyfBarcodeResult.BarcodeSuccess) {
                        // When isRefreshing is true a "1" is appended, so a barcode "ABC" is
                        // published as "ABC1"; otherwise it is published unchanged.
                        val generatedCode = result.paymentBarcode +
                                if (cardScreen.isRefreshing) "1" else ""
                        val helper = cardScreen.helper
                        // The countdown restarts from full duration for every new barcode, and its
                        // text is formatted from that value before the state is set to Running.
                        helper.remainingTime = helper.countdownDuration
                        helper.countdownText = CardWithPaymentHelper.formatCountdown(helper.remainingTime)
                        helper.timerState = CardWithPaymentHelper.TimerState.Running
                        // runCountdown is launched only when isTimerRunning is false; otherwise
                        // only the fields are reset and no second countdown coroutine is started.
                        if (!helper.isTimerRunning) {
                            helper.launch { helper.runCountdown() }
                        }
                        cardScreen.coroutineHost.setBarcode(generatedCode)
                    } else if (result is LyfBarcodeResult.BarcodeError) {
                        // A barcode error is rethrown inside the callback instead of being shown
                        // here.
                        throw result.error
                    }
                },
            )
        }
    }
}
