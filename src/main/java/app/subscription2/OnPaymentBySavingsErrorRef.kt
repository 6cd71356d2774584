/*
 * Shows an error alert for a failed savings payment, using the given text as the message and
 * taking the title and action label from analyticsTracker. The alert's action is a
 * StateTransitionAction built on the same presenter.
 */
package app.subscription2

import app.dialog.AlertSpec
import app.dialog.MessageManager
import app.factory.analyticsTracker

class OnPaymentBySavingsErrorRef(private val receiver: PaymentOptionsPresenter) : Function1<String, Unit> {

    override fun invoke(text: String) {

        val messageManager: MessageManager = receiver.dialogs

        val stringTable = analyticsTracker

        messageManager.showAlert(
            title = stringTable.errorTitle(),
            message = text,
            spec = AlertSpec.ErrorAction(
                label = stringTable.errorActionLabel(),
                action = StateTransitionAction(receiver)
            )
        )
    }
}
