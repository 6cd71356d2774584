/*
 * Pushes a card code check screen for the connected session, titled with the analytics tracker's
 * email text. Its confirmation callback is a DoPaymentLambdaHandler, whose String argument becomes
 * the card payment reference for barcode generation.
 */
package app.subscription2

import app.factory.ComponentFactory
import app.payment.CheckCbCodeScreen

class ShowPaymentDialogAction(
    private val presenter: SubscriptionByCbScreen2,
) : () -> Unit {
    override fun invoke() {
        presenter.pushScreen(
            CheckCbCodeScreen(
                connectedState = presenter.connectedState,
                host = presenter,
                title = ComponentFactory.analyticsTracker.emailText(),
                onCodeConfirmed = DoPaymentLambdaHandler(presenter),
            )
        )
    }
}
