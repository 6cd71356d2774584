package app.loginsignup

import app.factory.rootState
import app.ui2.FilteredTextField
import app.ui2.FormSection
import kotlinx.coroutines.CoroutineScope

/** The card scan that the log-in opens ([ConnectOnStartAction]): its number goes to [BarcodeBinding]. */
typealias SessionCallback = BarCodeScanner

/** A scanned card number: it becomes the log-in's identifier. */
class BarcodeBinding(private val host: LoginSignUpPresenter) : (String) -> Unit {
    override fun invoke(number: String) {
        host.loginField.input.setText(number)
        host.updateContinueEnabled()
    }
}

/**
 * Looks up the account of [email]: with none, the log-in says that no account has it; with one,
 * the e-mail stays the identifier, for its password.
 */
class SubmitEmailJob(private val host: LoginSignUpPresenter, private val email: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (rootState.accountBM.checkLoginAlreadyUsed(email)) {
            host.loginField.input.setText(email)
            host.updateContinueEnabled()
        } else {
            host.showDialog(false)
        }
    }
}

/** The e-mail field's input and its text, under the names that the e-mail's submit reads. */
internal val FormSection.f: FilteredTextField get() = input
internal fun FilteredTextField.p1(): String? = text
