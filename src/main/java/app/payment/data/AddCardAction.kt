/*
 * Opens the add-card form screen on the card screen's host, passing a navigation helper and the
 * current connected state; nothing happens when screenHost is null.
 */
package app.payment.data

import app.caisse.CaisseActions
import app.payment.AddCbFormScreen

class AddCardAction(private val cardScreen: CardWithPaymentViewModel) : () -> Unit {
    override fun invoke() {
        cardScreen.screenHost?.navigate(
            AddCbFormScreen(
                cardSource = CaisseActions.navigator.getNavigationHelper(),
                connectedState = cardScreen.connectedState
            )
        )
    }
}
