/*
 * Calls prepare() on the card screen, then pushes a BodyWriter built from that screen's session
 * source, parent and card id, with true as its last argument.
 */
package app.payment

class CardReloadAction(private val screen: PaymentCardScreen) : () -> Unit {
    override fun invoke() {
        val cardScreen = screen
        // prepare() runs before the card id, session and parent are read.
        cardScreen.prepare()
        val paymentCardId = cardScreen.paymentCardId
        val sessionSource = cardScreen.connectedState
        val parent = cardScreen.parent
        cardScreen.push(BodyWriter(sessionSource, parent, paymentCardId, true))
    }
}
