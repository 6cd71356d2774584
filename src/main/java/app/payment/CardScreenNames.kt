// The payment screens' parts under the names that the PIN-modified base, the card detail's reload and the PIN check's steps give them.
package app.payment

/** The end of the PIN change and its view, as its base names them; its model is the payment's scope, which saves the PIN. */
typealias PinModifiedScreen = UpdatePinSuccessScreen
typealias PinModifiedView = UpdatePinSuccessScreen2Proxy
fun app.factory.EndTripRepository.pinModel(context: kotlin.coroutines.CoroutineContext, connectedState: cybetia.SessionSource): PinSaver =
    createPaymentScope(context, connectedState)

/** The card detail, as its reload opens it again: its delete dialog closed first, then the card's detail shown anew above it. */
typealias PaymentCardScreen = CbDetailScreen2
fun CbDetailScreen2.prepare() = confirmDialog.dismiss()
@Suppress("UNUSED_PARAMETER")
fun BodyWriter(connectedState: cybetia.SessionSource, cardSource: tech.skot.core.components.SKStack?, paymentCardId: String, reload: Boolean) =
    CbDetailScreen2(connectedState, cardSource?.navigationHelper(), paymentCardId)

/** The PIN check's forgotten-PIN step: it waits until the wallet's consumer is deleted, so that the payment is set up again. */
val CheckCbCodeScreen.screenEvent get() = stateFactory
suspend fun CbCodeScreenModel.awaitEvent() = onNoAttemptsLeft()
