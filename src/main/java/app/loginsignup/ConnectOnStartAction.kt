/*
 * When invoked, reads the legacy token and hands it to the presenter's launch with no error
 * handler; the launched block records a tracking action, then shows a SessionCallback wrapping a
 * BarcodeBinding.
 */
package app.loginsignup

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.OffersService
import app.tracking.PageTracker

class ConnectOnStartAction(private val host: LoginSignUpPresenter) : () -> Unit {
    override fun invoke() {
        val existingLegacyToken = OffersService.legacyToken()
        host.launch(existingLegacyToken, errorHandler = null) {
            ServiceLocator.getService(AppScope.instance, PageTracker::class.java).trackAction("3uux91")

            val barcodeActions = BarcodeBinding(host)
            host.show(SessionCallback(barcodeActions))
        }
    }
}
