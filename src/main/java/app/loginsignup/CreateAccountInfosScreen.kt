/*
 * On submit, gathers the form into a UserInfos, asks the AccountApi for an auth header built from
 * it and the FidInfos, then shows the email-checking step in the loading host.
 */
package app.loginsignup

import app.core.CharFilters
import app.date.Birthdate
import app.factory.analyticsTracker
import app.fid.FidInfos
import app.ui2.showAlert
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.user.UserInfos

/**
 * The form asks for the birth date (the base's last argument) only when none was supplied.
 */
class CreateAccountInfosScreen(
    private val email: String,
    private val password: String?,
    private val fidInfos: FidInfos?,
    private val extraInfo: Birthdate?
) : AbstractDialogScreen(
    analyticsTracker.primaryController(),
    analyticsTracker.secondaryController(),
    analyticsTracker.delegate(),
    extraInfo == null,
) {
    override fun onSubmit() {
        launch {
            try {
                // The primary and secondary fields must hold text and, without extraInfo, the
                // birth date field a value, or the !! throws outside the catch below; disallowed
                // characters are stripped from the optional email field.
                val userInfos = UserInfos(
                    email,
                    password,
                    primaryButton.field.text!!,
                    secondaryButton.field.text!!,
                    extraInfo ?: birthDateInput.field.value!!,
                    emailInput.field.text?.filterNot { char -> CharFilters.isDisallowed(char) },
                    secondaryFormState.valid,
                    formState.valid
                )
                val authHeader = (api as AccountApi).buildAuthHeader(
                    userInfos = userInfos,
                    fidInfos = fidInfos
                )
                loadingHost.show(EmailCheckingPresenter(email, password, authHeader, email), false)
            } catch (e: CasinoException) {
                // Only a CasinoException with a message becomes an alert; one without a message is
                // rethrown.
                if (e.message != null) {
                    dialogs.showAlert(e.message!!, null)
                } else {
                    throw e
                }
            }
        }
    }
}
