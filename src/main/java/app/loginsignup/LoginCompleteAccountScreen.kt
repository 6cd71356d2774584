package app.loginsignup

import app.deeplink.nullIfEmpty
import app.factory.analyticsTracker
import app.factory.rootState
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.tracking.PageTracker
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/**
 * Dialog that pre-fills the form from userInfosToBeCompleted and logs in again with the completed
 * fields.
 */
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

        primaryButton.field.setText(userInfosToBeCompleted.primaryText)
        secondaryButton.field.setText(userInfosToBeCompleted.secondaryText)
        birthDateInput.picker.setDate(userInfosToBeCompleted.birthDate)
        emailInput.input.setText(userInfosToBeCompleted.emailText)
        // A null flag counts as unchecked. The form state and the visible checkbox are set
        // together so they never disagree.
        val secondaryChecked = userInfosToBeCompleted.secondaryChecked ?: false
        secondaryFormState.checked = secondaryChecked
        secondaryFormState.checkBox.setChecked(secondaryChecked)
        val checked = userInfosToBeCompleted.checked ?: false
        formState.checked = checked
        formState.checkBox.setChecked(checked)

        // Recomputed after pre-filling, so a fully pre-filled form can be submitted at once.
        updateSubmitState()
    }

    private val userInfos = userInfosToBeCompleted
    private val password = password
    override fun onSubmitAction() {
        launchTask {
            val loginResult = (api as AccountApi).login(
                UserInfos(userInfos.id, userInfos.service, userInfos.fid, userInfos.mail, userInfos.password, userInfos.isActive, userInfos.isValidated, userInfos.login,
                    primaryButton.field.text!!, secondaryButton.field.text!!,
                    birthDateInput.picker.date!!, emailInput.input.text?.filterNot { it.isWhitespace() },
                    secondaryFormState.checked, formState.checked)
            )
            if (loginResult is LoginResult.Success) {
                getService<PageTracker>().trackPage("j6ayz6")
                // Navigation needs a calbeRixState; without one, a success does nothing more
                // here.
                rootState.calbeRixState?.also { calbeRixState ->
                    CaisseActions.show(
                        if (loginResult.needsSignIn)
                            if (fidelityCardInfos.displayCard) {
                                // Receives the same SignInScreen that is shown directly when the
                                // card is not displayed.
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
            } else if (loginResult == LoginResult.Unknown) {
                // Falls back to login when mail is null or empty.
                loadingHost.showScreen(
                    EmailCheckingPresenter(
                        userInfos.mail?.nullIfEmpty() ?: userInfos.login,
                        password,
                        userInfos.id,
                        userInfos.login
                    )
                )
            }  else if (loginResult is LoginResult.Error) {
                // Any other result posts no message.
                messages.post(ItemDelegate.Message2.Failure(loginResult.error))
            }
        }
    }
}
