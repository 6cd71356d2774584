package app.loginsignup

import app.core.CharFilters
import app.date.Birthdate
import app.factory.analyticsTracker
import app.fid.FidInfos
import app.screen.launch
import app.ui2.showAlert
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.user.UserInfos

/**
 * twoFieldsEnabled is true only when no birth date was supplied, so the form then asks for it.
 */
class CreateAccountInfosScreen(
    private val email: String,
    private val password: String?,
    private val fidInfos: FidInfos?,
    private val extraInfo: Birthdate?
) : AbstractDialogScreen(
    primaryController = analyticsTracker.primaryController(),
    secondaryController = analyticsTracker.secondaryController(),
    dialogAnalyticsScope = analyticsTracker.delegate(),
    twoFieldsEnabled = extraInfo == null,
) {
    override fun validate() {
        launch {
            try {
                // The `!!` reads throw a NullPointerException, not a CasinoException, so the catch
                // below does not handle them. birthDateInput is read only when extraInfo is null.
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
                // Shows a message-bearing CasinoException as an alert and rethrows one without a
                // message.
                if (e.message != null) {
                    dialogs.showAlert(e.message!!, null)
                } else {
                    throw e
                }
            }
        }
    }
}
