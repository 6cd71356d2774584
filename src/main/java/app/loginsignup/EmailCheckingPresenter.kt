package app.loginsignup

import app.dashboard.MainScreen
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.rootState
import app.factory.sessionManager
import app.transaction.PollingLauncher
import messages.MessageScreen
import results.ActivationResult
import screen.CaisseActions
import tech.skot.core.components.SKLoader
import tech.skot.core.components.SKScreen

/**
 * The email check that ends a sign-up (the view [EmailCheckingScreen]): the account of [mail] (its id
 * [id]) waits for the link sent by email; done logs in with [login] and [password] once the link has
 * been followed and opens the tabs, close takes the screen away. The API names no call that sends the
 * link again, so the resend link has no action.
 */
@Suppress("unused")
class EmailCheckingPresenter(
    val mail: String?,
    private val password: String?,
    val id: String?,
    private val login: String?,
) : SKScreen<EmailCheckingScreen>() {

    private val alert = MessageManager()
    private val loader = SKLoader()
    private val doneButton = PollingLauncher(10, true, null, null, analyticsTracker.getValidateButtonLabel()) { checkActivation() }

    override val view: EmailCheckingScreen = sessionManager.messageScreen(
        this,
        alert.view,
        doneButton.view,
        loader.view,
        analyticsTracker.popinVerifAuthUnactivatedAccountDesc,
        object : MessageScreen.CloseAction {
            override fun invoke() = dismiss()
        },
        null,
    )

    private fun checkActivation() {
        launchTask {
            val result = loader.loading {
                rootState.accountBM.checkActivationAndConnectIfOk(login.orEmpty(), password.orEmpty())
            }
            when (result) {
                is ActivationResult.Success -> rootState.connected?.let { CaisseActions.setRoot(MainScreen(it)) }
                is ActivationResult.Blocked -> alert.show(analyticsTracker.popinVerifAuthBlockedAccountTitle, result.message)
                ActivationResult.Unactivated -> alert.show(
                    analyticsTracker.popinVerifAuthUnactivatedAccountTitle,
                    analyticsTracker.popinEmailErrorNotVerified,
                )
            }
        }
    }
}
