package app.loginsignup

import app.dialog.AlertSpec
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.transaction.PollingLauncher
import app.update.AppUpdateStatusSource
import fr.valtavik.fidelite.model.remote_config.AppUpdateStatus

class LoginSignUpScreen : LoginBase() {

    val presenter: BuildShoppingListsJob

    private val loginButton = PollingLauncher {
        push(LoginSignUpPresenter(this))
    }
    private val signUpButton = PollingLauncher {
        push(LoginSignUpScreen2(this))
    }
    val dialogs = MessageManager()

    override fun getScreenState(): ItemDelegate {
        return presenter
    }

    private val logger = Logger2("LoginSignUpScreen")

    /**
     * loginButton, signUpButton and dialogs are declared above this block, so they are initialized
     * before they are passed here. Moving them below would hand over uninitialized fields.
     */
    init {
        presenter = sessionManager.createLoginSignUpJob(
            this, dialogs.alertState,
            loginButton.controller, signUpButton.controller
        )
        (presenter as BuildShoppingListsJobImpl).initialize()
        // Each legacy token received starts its own session-restore task.
        presenter.setLegacyTokenListener { legacyToken ->
            logger.debug("retrieveLegacyToken : legacyToken received")
            launchTaskWithOptions(
                block = RestoreSessionCoroutine(this, legacyToken)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        //Manage APK version
        val appUpdateStatusSource =
            getService<AppUpdateStatusSource>()
        // Registered on every resume. A required update gets one button and cannot be cancelled.
        // An available update can be cancelled, and its second button only dismisses the dialog.
        appUpdateStatusSource.observeUpdateStatus { status ->
            if (status is AppUpdateStatus.Required) {
                dialogs.showAlert(
                    title = analyticsTracker.requiredUpdateTitle(),
                    text = analyticsTracker.requiredUpdateText(),
                    cancelable = false,
                    primaryButton = AlertSpec.ErrorAction(analyticsTracker.requiredUpdateButton(), RequiredUpdateAction(this, status))
                )
            } else if (status is AppUpdateStatus.Available) {
                dialogs.showAlert(
                    title = analyticsTracker.availableUpdateTitle(),
                    text = analyticsTracker.availableUpdateText(),
                    cancelable = true,
                    primaryButton = AlertSpec.ErrorAction(analyticsTracker.availableUpdateButton(), AvailableUpdateAction(this, status)),
                    secondaryButton = AlertSpec.ErrorAction(analyticsTracker.availableUpdateLaterButton(), CheckUpdateAction(this))
                )
            } else if (status == AppUpdateStatus.UpToDate) {
                //No action needed
            } else if (status == AppUpdateStatus.Error) {
                //No action needed
            }
        }
    }
}
