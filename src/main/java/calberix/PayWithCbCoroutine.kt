/*
 * Starts a card payment: it resolves the payment mode, reads the cart status, asks the screen's
 * service for payment details, then hands them to the card payment with three callbacks bound to
 * the screen.
 */
package calberix

import app.cache.getValueWithTimeout
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode

class PayWithCbCoroutine(
    private val mode: LyfPaymentMode?,
    private val screen: CalbeRixPayLandingScreen,
    private val amount: String
) {

    suspend fun run() {

        // A mode given at construction wins; the screen's mode is read only when that one is null.
        val paymentMode = mode ?: screen.paymentMode.getValueWithTimeout()

        val payService = screen.service
        val checkResult = payService.observeCartStatus().getValueWithTimeout()

        val cart = payService.payWithCard(
            checkResult?.id!!,
            amount,
            paymentMode
        )
        screen.pinState.getCardPayment().startCardPayment(
            cart.consumerExternalId,
            cart.derivedPin,
            cart.paymentCard,
            cart.isOnline,
            paymentMode,
            cart.token,
            ResponseHandler(screen),
            BarBinding(screen),
            ChangeHandler(screen)
        )

    }
}
