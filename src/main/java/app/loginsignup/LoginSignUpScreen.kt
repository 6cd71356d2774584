/*
 * Entry screen offering log-in and sign-up, plus the app-update prompt. The init block builds the
 * view through sessionManager from the dialogs and the two launchers' views, notifies the connect
 * click, and asks for a legacy token that, once received, starts restoreSession in a task. Each
 * onResume subscribes to the update status and shows a blocking or skippable dialog, and the
 * update actions send the store link back through presenter.
 */
package app.loginsignup

import app.dialog.AlertSpec
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.actions.ServiceLocator
import app.locator.getService
import app.transaction.PollingLauncher
import app.update.AppUpdateStatusSource
import fr.valtavik.fidelite.model.remote_config.AppUpdateStatus
import logging.Logger2

class LoginSignUpScreen : LoginBase() {

    val presenter: LoginScreenBase

    /**
     * Each launcher pushes its next screen with this screen as argument.
     */
    @JvmField val loginButton = PollingLauncher {
        push(LoginSignUpPresenter(this))
    }
    @JvmField val signUpButton = PollingLauncher {
        push(LoginSignUpScreen2(this))
    }
    @JvmField val dialogs = MessageManager()

    override val view get() = presenter

    val logger = Logger2("LoginSignUpScreen")

    /**
     * presenter is assigned here and must be a LoginSignUpScreen3, or the casts below throw.
     */
    init {
        presenter = sessionManager.createConnectAccountView(
            this, dialogs.view,
            loginButton.view, signUpButton.view
        )
        (presenter as LoginSignUpScreen3).notifyConnectClicked()
        (presenter as LoginSignUpScreen3).retrieveLegacyToken { legacyToken ->
            logger.debug("retrieveLegacyToken : legacyToken received")
            launchTask { restoreSession(legacyToken) }
        }
    }

    override fun onResume() {
        super.onResume()

        //Manage APK version
        val appUpdateStatusSource =
            ServiceLocator.getService(AppUpdateStatusSource::class.java)
        // Required gets a non-cancelable dialog with only the update button; Available is
        // cancelable and also offers skip, which only dismisses the dialog; UpToDate and Error
        // show nothing.
        appUpdateStatusSource.observeUpdateStatus { status ->
            if (status is AppUpdateStatus.Required) {
                dialogs.show(
                    title = analyticsTracker.appUpdateRequiredTitle,
                    message = analyticsTracker.appUpdateRequiredDesc,
                    cancelable = false,
                    mainButton = AlertSpec.Button(analyticsTracker.appUpdateRequiredCtaUpdate, RequiredUpdateAction(this, status))
                )
            } else if (status is AppUpdateStatus.Available) {
                dialogs.show(
                    title = analyticsTracker.appUpdateTitle,
                    message = analyticsTracker.appUpdateDesc,
                    cancelable = true,
                    mainButton = AlertSpec.Button(analyticsTracker.appUpdateCtaUpdate, AvailableUpdateAction(this, status)),
                    secondaryButton = AlertSpec.Button(analyticsTracker.appUpdateCtaSkip, CheckUpdateAction(this))
                )
            } else if (status == AppUpdateStatus.UpToDate) {
                //No action needed
            } else if (status == AppUpdateStatus.Error) {
                //No action needed
            }
        }
    }

    /** Takes off the screens shown above this one (a sign-up given up for the log-in or another sign-up). */
    fun goBack() = (parent ?: tech.skot.core.components.SKRootStack).resetTo(this)
}
