/*
 * Runs the email step of account creation. The email field's change callback shows a valid icon
 * and enables submit only while the field validates. Submitting hides the keyboard and checks the
 * email through the delegate. A true result shows an alert whose action leaves this flow for
 * LoginSignUpPresenter with the same email, and any other result pushes EmailForm. The presenter
 * is built from the other properties' views, so they must be initialised before it.
 */
package app.loginsignup

import account.ConnectedScanState
import controls.InputType
import app.dashboard.WebScreen
import deeplink.toSpannableText
import dialog.AlertModel
import app.dialog.MessageManager
import factory.analyticsTracker
import factory.cacheStore
import factory.sessionManager
import navigation.SignUpNavigation
import profile.Birthdate
import screen.BasePresenter
import screen.NavigationState
import app.transaction.PollingLauncher
import app.ui2.FilteredTextField
import app.ui2.FormSection
import app.ui2.TitledPopup
import ui2.TitledPopupModel
import validation.emailValidator

class CreateAccountMailScreen(
    private val loginSignUpScreen: LoginSignUpScreen,
    private val navigation: SignUpNavigation,
    private val coordinator: Birthdate,
    prefilledEmail: String? = null
) : ConnectedScanState() {

    // Shared by the top bar's back icon and the presenter's back handling
    private val onClose: () -> Unit = { dismiss(this) }

    /**
     * The help icon pushes a WebScreen with the help title and URL, and the back icon dismisses
     * this screen.
     */
    val topBar = TitledPopup(
        value = analyticsTracker.createAccountTitle().toSpannableText(),
        leftAction = TitledPopupModel.Action.IconAction(cacheStore.backIcon(), null, onClose),
        rightAction = TitledPopupModel.Action.IconAction(cacheStore.helpIcon(), null) {
            push(WebScreen(analyticsTracker.helpTitle(), analyticsTracker.helpUrl()))
        },
    )

    override val alert = MessageManager()
    /**
     * Submit refers to presenter, which is declared below; this works because the lambda only runs
     * after construction.
     */
    override val loadingState: PollingLauncher = PollingLauncher(
        onSubmit = { presenter.hideKeyboard(); goOn() }
    )

    override val formState = NavigationState()
    /**
     * The field takes a label, a hint, the email validator and the email input type. Its change
     * callback reads loginForm itself, which works only because the callback runs after
     * construction.
     */
    override val loginForm: FormSection = FormSection(
            analyticsTracker.emailLabel(), null, null
            , analyticsTracker.emailHint()
            , 100
            , emailValidator()
            , InputType.Text.Email
    ) { _ ->
                if (loginForm.nodeState.isValid()) {
                    loginForm.validationIcon.setIcon(cacheStore.validIcon())
                    loadingState.setEnabled(true)
                } else {
                    loginForm.validationIcon.setIcon(null)
                    loadingState.setEnabled(false)
                }
            }
    val presenter = sessionManager.createMailForm(
        topBar.state,
        loginForm.validationIcon,
        formState.view,
        this,
        loadingState.view,
        alert.view,
    )

    /** The screen's view is its presenter. */
    override val view get() = presenter

    init {
        (presenter as BasePresenter).setOnBackPressed(onClose)
        // The prefilled email is written into the field only after the presenter exists.
        if (prefilledEmail != null) {
            loginForm.nodeState.setText(prefilledEmail)
        }
    }

    private fun goOn() {
        runAsync {
            // A null email ends the check with no alert and no navigation.
            val email = loginForm.nodeState.email ?: return@runAsync
            // The delegate must be an EmailCheckApi, or this cast throws.
            if ((delegate as EmailCheckApi).isEmailAvailable(email)) {
                alert.show(
                        message = analyticsTracker.emailInUseMessage(),
                        title = analyticsTracker.emailInUseLabel(),
                        action = AlertModel.ErrorAction(name = analyticsTracker.goToLoginLabel()) {
                            // Leaves this flow and opens LoginSignUpPresenter carrying the same email.
                            loginSignUpScreen.goBack()
                            loginSignUpScreen.push(LoginSignUpPresenter(loginSignUpScreen, email = email))
                        }
                )
                // Returning here keeps EmailForm from being pushed behind the alert.
                return@runAsync
            }
            push(EmailForm(email, navigation, coordinator))
        }
    }
}

/** The email row's view, which shows whether the email is valid, and its typed email. */
private val FormSection.validationIcon get() = state
/**
 * Both helpers are private to this file and only give state and text new names.
 */
private val FilteredTextField.email get() = text
