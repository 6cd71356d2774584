/*
 * Checks the entered text with the register repository, then shows either an alert (Failure) or
 * the screen's dialog (Success), each chosen by whether the text matches the identifier format.
 */
package app.loginsignup

import app.dateformat.InputFormats
import app.factory.analyticsTracker
import app.results.CheckResult
import app.text.StringFormat
import app.ui2.showAlert

suspend fun resetPassword(screen: LoginSignUpPresenter, str: String) {
    // Deferred until after checkEmail returns and computed at most once, whichever branch reads
    // it.
    val matchesFormat: Lazy<Boolean> = lazy { InputFormats.identifierFormat().matches(str) }
    when (val checkResult: CheckResult = screen.registerRepository.checkEmail(str)) {
        is CheckResult.Failure -> {
            screen.alert.showAlert(
                text = if (matchesFormat.value) {
                    StringFormat.format(analyticsTracker.resetSentToIdentifierMessage(), str)
                } else {
                    // A null masked value falls back to the asterisk placeholder.
                    StringFormat.format(
                        analyticsTracker.resetSentToEmailMessage(),
                        checkResult.maskedValue ?: "******",
                    )
                },
                onDismiss = null,
            )
        }

        is CheckResult.Success -> {
            screen.showDialog(matchesFormat.value)
        }
    }
}
