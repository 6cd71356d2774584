package app.loginsignup

import app.dashboard.MainScreen
import app.deeplink.toSpannableText
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.rootState
import app.factory.sessionManager
import app.factory.userRepository
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.FormSection
import app.ui2.TitledPopup
import results.AccountReference
import results.ActivationResult
import results.ConnectResult
import results.TemporaryData
import screen.CaisseActions
import tech.skot.core.SKPermission
import tech.skot.core.components.SKLoader
import components.NavigationHelper
import tech.skot.core.components.SKScreen
import tech.skot.core.components.presented.SKAlert

/**
 * The log-in screen: the account's identifier (an email, or the loyalty card's number that the
 * card sign-up hands on) and its password. Connecting opens the session and goes to the tabs, or
 * goes on with what the account still needs (a new password, its completed profile), or says why
 * it can't.
 */
class LoginSignUpPresenter(
    private val loginSignUpScreen: LoginSignUpScreen,
    email: String? = null,
    cardNumber: String? = null,
) : SKScreen<LoginScreen2>() {

    private val onClose: () -> Unit = { dismiss() }

    val actionBar = TitledPopup(
        analyticsTracker.ctaConnexion.toSpannableText(),
        CardSectionView.TitleAction.IconAction(cacheStore.backIcon(), null, onClose),
        null,
        10,
    )
    val loginField = FormSection(analyticsTracker.emailLabel(), null, true, analyticsTracker.emailLabel(), 100, null, null, { updateContinueEnabled() })
    val passwordField = FormSection(analyticsTracker.labelPassword, null, true, analyticsTracker.labelPasswordPlaceholder, null, null, null, { updateContinueEnabled() })
    val loader = SKLoader()
    val connectButton = PollingLauncher(10, false, null, null, analyticsTracker.ctaConnexion) { connect() }
    val alert = MessageManager()

    /** The account lookups of the password reset ([resetPassword]). */
    val registerRepository: RegisterRepository = userRepository.createRegisterRepository(coroutineContext)

    override val view: LoginScreen2 = sessionManager.createLoginScreen(
        actionBar.view as CardSectionView,
        loginField.view,
        passwordField.view,
        { forgottenPassword() },
        loader.view,
        this,
        connectButton.view,
        alert.view,
    )

    init {
        (email ?: cardNumber)?.let { loginField.input.text = it }
        updateContinueEnabled()
    }

    /** The connect button is on while both fields hold something. */
    fun updateContinueEnabled() {
        connectButton.setEnabled(!loginField.input.text.isNullOrBlank() && !passwordField.input.text.isNullOrBlank())
    }

    /** The forgotten password sends the reset to the identifier typed, where there is one. */
    private fun forgottenPassword() {
        val login = loginField.input.text
        if (login.isNullOrBlank()) {
            alert.show(analyticsTracker.popinForgotPasswordTitle, analyticsTracker.popinForgotPasswordDesc)
        } else {
            launchTask { resetPassword(this@LoginSignUpPresenter, login) }
        }
    }

    /** The identifier's field, as the e-mail's submit ([SubmitAction]) reads it. */
    val emailInput get() = loginField

    /** Shows, or takes off, the invalid e-mail message on the identifier's field. */
    fun showInputError(error: Boolean) {
        loginField.input.view.error = if (error) analyticsTracker.invalidEmailTitle() else null
    }

    /** Looks up the account of the identifier typed ([SubmitEmailJob]). */
    fun launchAccountLookup() = j(SubmitEmailJob(this, loginField.input.text.orEmpty()))

    /** Runs [onGranted] once the app holds [permission], asking for it where needed, as the card scan ([ConnectOnStartAction]) writes it. */
    fun launch(permission: SKPermission, errorHandler: Any?, onGranted: () -> Unit) = d(permission, errorHandler, onGranted)

    /** Opens [screen] over the log-in. */
    fun show(screen: NavigationHelper) = push(screen)

    /** No account has the identifier typed: [identifier] tells whether it was a card number rather than an email. */
    fun showDialog(identifier: Boolean) {
        if (identifier) {
            alert.show(analyticsTracker.resetPasswordFidNotFound, analyticsTracker.resetPasswordFidNotFoundSub)
        } else {
            alert.show(analyticsTracker.resetPasswordEmailNotFound, analyticsTracker.resetPasswordEmailNotFoundSub)
        }
    }

    private fun connect() {
        val login = loginField.input.text?.trim().orEmpty()
        val password = passwordField.input.text.orEmpty()
        launchTask {
            loader.workStarted()
            val result = try {
                rootState.accountBM.connect(login, password)
            } finally {
                loader.workEnded()
            }
            when (result) {
                is ConnectResult.Connected -> openTabs()
                is ConnectResult.ConnectedToConfirm -> changePassword(result.account, password)
                is ConnectResult.ValidationRequired -> changePassword(result.account, password)
                is ConnectResult.MigrationRequired -> push(LoginCompleteAccountScreen(result.data, password, result.info))
                is ConnectResult.SignUpToFinalize -> finalize(result.data)
                ConnectResult.Pending -> alert.show(
                    analyticsTracker.popinVerifAuthAnonymisationState1Title,
                    analyticsTracker.popinVerifAuthAnonymisationState1Desc,
                )
                ConnectResult.Blocked -> alert.show(
                    analyticsTracker.popinVerifAuthBlockedAccountTitle,
                    analyticsTracker.popinVerifAuthBlockedAccountDesc,
                )
                ConnectResult.Unactivated -> alert.show(
                    analyticsTracker.popinVerifAuthUnactivatedAccountTitle,
                    analyticsTracker.popinVerifAuthUnactivatedAccountDesc,
                )
                ConnectResult.NotSubscribed -> alert.show(analyticsTracker.getGenericErrorTitle(), analyticsTracker.popinAuthErrorAskLogin)
                ConnectResult.ServerError -> alert.show(analyticsTracker.getGenericErrorTitle(), analyticsTracker.getGenericErrorMessage())
            }
        }
    }

    /** A temporary or expired password is changed first; the log-in then goes on with the new one. */
    private fun changePassword(account: AccountReference, password: String) = push(LoginModifyPasswordScreen(account, password) { newPassword ->
        passwordField.input.text = newPassword
        connect()
    })

    /** An account that still has its sign-up to end: ending it opens the session. */
    private suspend fun finalize(data: TemporaryData) {
        when (val activation = rootState.accountBM.finalizeSignUp(data)) {
            is ActivationResult.Success -> openTabs()
            is ActivationResult.Blocked -> alert.show(analyticsTracker.popinVerifAuthBlockedAccountTitle, activation.message)
            else -> alert.show(analyticsTracker.getGenericErrorTitle(), analyticsTracker.getGenericErrorMessage())
        }
    }

    /** The session is open: the tabs replace the log-in screens. */
    private fun openTabs() {
        rootState.connected?.let { CaisseActions.setRoot(MainScreen(it)) }
    }
}
