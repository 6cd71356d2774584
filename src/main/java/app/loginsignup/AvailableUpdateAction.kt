/*
 * Runs from the optional-update dialog's main button: casts the status to Available and submits
 * its googlePlayLink to the screen's presenter.
 */
package app.loginsignup

import fr.valtavik.fidelite.model.remote_config.AppUpdateStatus

class AvailableUpdateAction(
    private val screen: LoginSignUpScreen,
    private val status: AppUpdateStatus
):()->Unit {
    override fun invoke() {
        screen.presenter.onInputSubmitted((status as AppUpdateStatus.Available).googlePlayLink)
    }
}
