/*
 * Shows the given message in the screen's info panel. Its error action is labelled with the
 * go-home text and navigates home from the screen.
 */
package zenberix.payment

import cs.navigateHome
import app.dialog.MessageAction
import app.dialog.showMessage
import app.factory.texts

class ShowErrorMessageCoroutine(private val screen: ZenbeRixPaymentScreen, private val message: String) {

    suspend operator fun invoke() {
        screen.infoPanel.showMessage(
            message = message,
            errorAction = MessageAction.ErrorAction(texts.goHome()) { navigateHome(screen) }
        )
    }
}
