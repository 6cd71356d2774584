/*
 * Shows the splash view, then sends the user to the main screen when a session state exists, or to
 * login and sign-up when it does not. The update status check decides when that happens. Hide
 * disables scrolling and navigates at once, while Display enables scrolling and leaves navigation
 * to the callback handed to the splash view model.
 */
package app.dashboard

import app.actions.ServiceLocator
import app.base.NavigationHelper
import app.core.AppScope
import app.factory.ServicesKt
import app.loginsignup.LoginSignUpScreen
import app.update.AppUpdateStatusSource
import fr.valtavik.fidelite.model.remote_config.SplashScreenStatus

class SplashScreen : SingleTabGroup(0) {

    private val fragment = ServicesKt.sessionManager.createSplashViewModel(this) { navigateAfterSplash(this) }

    companion object {
        /**
         * Pushes the next screen before dismissing the splash.
         */
        fun navigateAfterSplash(screen: SplashScreen) {
            val connectedState = ServicesKt.rootState.getCalbeRixState()
            screen.push(if (connectedState != null) MainScreen(connectedState) else LoginSignUpScreen())
            screen.dismiss()
        }
    }

    override val view get() = fragment

    init {
        (ServiceLocator.getService(AppScope.instance, AppUpdateStatusSource::class.java) as AppUpdateStatusSource).checkForUpdate {
            when (it) {
                SplashScreenStatus.Display -> fragment.setScrollEnabled(true)
                SplashScreenStatus.Hide -> {
                    fragment.setScrollEnabled(false)
                    navigateAfterSplash(this)
                }
            }
        }
    }
}
