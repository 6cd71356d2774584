/*
 * Pays directly with a card once a PIN is entered. It reads the current card from the payment
 * model and asks the model to pay with that card's id, the PIN and the direct mode. It then starts
 * polling on the account cards view with the returned barcode data. Three handlers bound to the
 * screen cover the start of the secure check, its result and a refusal.
 */
package zenberix.payment

import barcode2.GenerateBarcodeData
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode

internal suspend fun payWithCbCoroutine(
    screen: ZenbeRixPaymentScreen,
    pin: String
) {
    val paymentMode = LyfPaymentMode.Direct

    val viewModel: PaymentViewModel = screen.viewModel as PaymentViewModel

    // The card to pay with must be known
    val lyfPaymentCard: LyfPaymentCard? = viewModel.getMessages().fetch(forceRefresh = null)
    // The !! throws when no card comes back, so payment never starts without a card id.
    val paymentCardId: String = lyfPaymentCard?.id!!

    val barcode: GenerateBarcodeData = viewModel.payWithCard(paymentCardId, pin, paymentMode)

    val view = screen.accountCards
    view.launcher.startPolling(
        token = barcode.consumerExternalId,
        consumerExternalId = barcode.derivedPin,
        paymentCardId = barcode.paymentCard,
        production = barcode.isOnline,
        paymentMode = paymentMode,
        cryptogram = barcode.token,
        onStartTds = BeginTdsAction(screen),
        onReceiveMessage = TdsResultHandler(screen),
        onPaymentRefused = BarcodeResultHandler(screen)
    )
}
