/*
 * Sends a deletion request with a reason and a password, then answers the result with a dialog.
 * DeleteAccountCoroutine is a suspend function of a CoroutineScope that calls deleteAccount on the
 * form's AccountComponent. deleteAccount calls paymentApi.submitPayment and shows one alert for
 * each handled AuthResult. The type aliases give AccountComponent and AccountDeletionViewModel the
 * names the screens use.
 */
package account

import account2.AuthResult
import app.actions.ServiceLocator
import app.core.AppScope
import app.dialog.AlertSpec
import app.factory.strings
import app.presenter.CaisseActions
import app.tracking.AnalyticsSink
import app.tracking.PageName

internal suspend fun DeleteAccountFormScreen.deleteAccount(input1: String, input2: String) {
  val result = paymentApi.submitPayment(input1, input2)
  val state = alertState
  val l10n = strings
  when (result) {
      // On success, the dialog's button resets the root stack to its first screen; first throws
      // NoSuchElementException if the stack holds no screens.
      AuthResult.OK -> {
        state.showDialog(
          message = l10n.successMessage,
          title = l10n.successTitle,
          actions = AlertSpec.ErrorAction(
          title = l10n.dismissLabel,
          onClick = {
            alertState.dismiss()
            val stack = CaisseActions.rootStack
            stack.setRoot(stack.state.screens.first())
          },
        ),)
      }
      // A wrong password also logs login_wrong_password under PageName.connexion before the error
      // dialog is shown.
      AuthResult.SUPP_ERROR_PWD -> {
        (ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java)).trackPageName(PageName.connexion,
          "login_wrong_password", null)
        state.showDialog(
          message = l10n.failureMessage,
          title = l10n.errorTitle,
          actions = AlertSpec.ErrorAction(
          title = l10n.dismissLabel,
          onClick = { alertState.dismiss() },
        ),)
      }
      AuthResult.SUPP_ERROR_SERVER -> {
        state.showDialog(
          message = l10n.errorMessage,
          title = l10n.errorTitle,
          actions = AlertSpec.ErrorAction(
          title = l10n.dismissLabel,
          onClick = { alertState.dismiss() },
        ),)
      }
  }
}

/** The account deletion form's name for its model. */
internal typealias DeleteAccountFormScreen = AccountComponent

/** Deletes the account with the reason and password that the form holds ([AccountComponent]). */
class DeleteAccountCoroutine(
    private val screen: AccountComponent,
    private val reason: String,
    private val password: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is unused; reason and password reach deleteAccount as input1 and input2, in that
     * order.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        screen.deleteAccount(reason, password)
    }
}

/** The deletion form, as the warning screen's continue opens it. */
internal typealias DeleteAccountConfirmationScreen = AccountComponent

/** The deletion warning screen, as "my information" opens it. */
typealias AccountViewModel = AccountDeletionViewModel
