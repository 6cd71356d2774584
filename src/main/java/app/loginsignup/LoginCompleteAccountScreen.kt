/*
 * Shows a dialog-style form prefilled with the user's stored infos and, on submit, sends the
 * completed infos to log in and routes by the result. The init block copies first name, last name,
 * birth date, phone and both opt-ins into the form fields and form states, then refreshes the
 * submit state. onSubmitAction rebuilds a UserInfos from the kept ids and flags plus the current
 * field values, calls login inside launchTask, and then navigates, opens the email-checking screen
 * or shows the blocked message.
 */
package app.loginsignup

import app.deeplink.nullIfEmpty
import app.factory.analyticsTracker
import app.factory.rootState
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.tracking.PageTracker
import app.ui2.showAlert
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import app.dashboard.MainScreen
import app.onboarding.StartScreenPresenter as SignInScreen
import card.api.FidelityCardPresenter
import results.ActivationResult as LoginResult
import results.TemporaryData as UserInfos

class LoginCompleteAccountScreen(
    userInfosToBeCompleted: UserInfos,
    password: String,
    private val fidelityCardInfos: FidelityCardInfos
):AbstractDialogScreen(
analyticsTracker.completeAccountTitle(),
analyticsTracker.completeAccountText(), analyticsTracker.completeAccountButton(), true
) {
    init {
        getService<AnalyticsSink>().trackPageName(PageName.connexion, "register_information_old")

        // Reads the constructor parameter, not userInfos: that property is declared after this
        // init block and is still unassigned when the block runs.
        primaryButton.field.setText(userInfosToBeCompleted.firstName)
        secondaryButton.field.setText(userInfosToBeCompleted.lastName)
        birthDateInput.picker.setDate(userInfosToBeCompleted.birthDate)
        emailInput.input.setText(userInfosToBeCompleted.phone)
        // A null opt-in is shown as unchecked; the state and the check box are set together so
        // they agree.
        val secondaryChecked = userInfosToBeCompleted.optIn ?: false
        secondaryFormState.checked = secondaryChecked
        secondaryFormState.checkBox.setChecked(secondaryChecked)
        val checked = userInfosToBeCompleted.partnerOptIn ?: false
        formState.checked = checked
        formState.checkBox.setChecked(checked)

        updateSubmitState()
    }

    private val userInfos = userInfosToBeCompleted
    private val password = password
    override fun onSubmitAction() {
        launchTask {
            // The !! on first name, last name and birth date throws if any of them is null at
            // submit time; the phone text has all whitespace removed, e.g. "06 12 34" becomes
            // "061234".
            val loginResult = (api as AccountApi).login(
                UserInfos(userInfos.id, userInfos.mail, userInfos.accountKey, userInfos.mainFid, userInfos.password, userInfos.isActivated, userInfos.isValidated, userInfos.email,
                    primaryButton.field.text!!, secondaryButton.field.text!!,
                    birthDateInput.picker.date!!, emailInput.input.text?.filterNot { it.isWhitespace() },
                    secondaryFormState.checked, formState.checked)
            )
            // On success, firstConnection true with displayCard shows FidelityCardPresenter
            // wrapping the sign-in screen, true without displayCard goes straight to SignInScreen,
            // and false or null opens MainScreen.
            if (loginResult is LoginResult.Success) {
                getService<PageTracker>().trackPage("j6ayz6")
                // Navigation needs a calbeRixState; without one, a success does nothing more
                // here.
                rootState.calbeRixState?.also { calbeRixState ->
                    CaisseActions.show(
                        if (loginResult.firstConnection == true)
                            if (fidelityCardInfos.displayCard) {
                                FidelityCardPresenter(
                                    calbeRixState,
                                    fidelityCardInfos,
                                    SignInScreen(calbeRixState)
                                )
                            } else {
                                SignInScreen(calbeRixState)
                            }
                        else
                            MainScreen(calbeRixState)
                    )
                }
            } else if (loginResult == LoginResult.Unactivated) {
                // Uses email when nullIfEmpty keeps it, else mail, together with the password
                // given to this screen rather than userInfos.password.
                loadingHost.showScreen(
                    EmailCheckingPresenter(
                        userInfos.email?.nullIfEmpty() ?: userInfos.mail,
                        password,
                        userInfos.id,
                        userInfos.mail
                    )
                )
            }  else if (loginResult is LoginResult.Blocked) {
                // Blocked shows its message with no extra action; any other result leaves the form
                // as it is.
                dialogs.showAlert(loginResult.message, null)
            }
        }
    }
}
