/*
 * Shows the generic error title and message from analyticsTracker on cardStateHolder, with both
 * flags false.
 */
package app.payment.data

import app.factory.analyticsTracker
import app.payment.showMessage

class ShowErrorAction(private val cardScreen: CardWithPaymentViewModel) : () -> Unit {
    override fun invoke() {
        val strings = analyticsTracker
        cardScreen.cardStateHolder.showMessage(
            strings.getGenericErrorTitle(),
            strings.getGenericErrorMessage(),
            false,
            false
        )
    }
}
