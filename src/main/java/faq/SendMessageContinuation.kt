/*
 * Sends the FAQ contact message: it saves the typed text through the account source, then requests
 * the send and reacts to the result. OK emits a MessageSentEffect carrying the origin.
 * ALREADY_SENT shows a dialog whose text depends on whether the current account state is a
 * subscription, and whose button dismisses the dialog and resets navigation.
 */
package faq

import app.dialog.AlertSpec
import app.factory.ServicesKt
import app.fidelity.model.OrderItem
import app.fidelity.model.SendResult
import kotlinx.coroutines.coroutineScope

/**
 * Coroutine run by the send button of the FAQ contact message screen.
 */
class SendMessageContinuation(
    private val screenModel: FaqFooterViewModel,
) {
    suspend fun run() {

        // Wrapping the save in coroutineScope makes the send request below wait until the message
        // text is stored.
        coroutineScope {
            screenModel.accountSource.updateAccount(screenModel.formState.content.messageInput.text)
        }

        // Results other than OK and ALREADY_SENT are ignored.
        when (screenModel.accountSource.loadAccount()) {
            SendResult.OK -> {
                screenModel.emit(MessageSentEffect(screenModel.origin))
            }

            SendResult.ALREADY_SENT -> {
                // Fetch the account to determine the appropriate error message
                val accountInformation = screenModel.accountSource.getStateFlow().getValueWithTimeout(null)
                val strings = ServicesKt.analyticsTracker

                // A subscription state gets the success title and message; any other state, null
                // included, gets the error texts.
                if (accountInformation is OrderItem.Subscription) {
                    screenModel.dialogState.show(
                        title = strings.successTitle,
                        message = strings.successMessage,
                        action = AlertSpec.ErrorAction(
                            label = strings.errorLabel,
                            action = {
                                screenModel.dialogState.dismiss()
                                CaisseActions.reset()
                            }
                        )
                    )
                } else {
                    screenModel.dialogState.show(
                        title = strings.errorTitle,
                        message = strings.errorMessage,
                        action = AlertSpec.ErrorAction(
                            label = strings.errorLabel,
                            action = {
                                screenModel.dialogState.dismiss()
                                CaisseActions.reset()
                            }
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
