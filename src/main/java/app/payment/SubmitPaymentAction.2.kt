/*
 * Callback that submits a BodyWriter built from the connected state, a navigation helper, the card
 * id and true.
 */
package app.payment

import app.base.CaisseActions

private class SubmitPaymentAction(
    private val screen: CbDetailScreen2,
) : () -> Unit {
    override fun invoke() {
        screen.index
        // A new navigation helper is created on every invocation.
        val currentScreen = CaisseActions.navigation.createNavigationHelper()

        screen.submit(
            BodyWriter(
                screen.connectedState,
                currentScreen,
                screen.paymentCardId,
                true
            )
        )
    }
}
