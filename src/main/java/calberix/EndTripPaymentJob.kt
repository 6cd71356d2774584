/*
 * Ends the trip for the payment-mode screen: on EndTripOK it opens the catalogs and closes this
 * screen, and on EndTripKO it shows an error message.
 */
package calberix

import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import app.factory.ServicesKt
import app.checkout.NavigationHelper

internal class EndTripPaymentJob(private val screen: CalbeRixPaymentModeScreen) {
    suspend fun run() {
        val endTripStatus = screen.statusSource.fetchTripEndStatus()
        // OK is matched by type and KO by equality; any other status leaves the screen unchanged.
        if (endTripStatus is EndTripStatus.EndTripOK) {
            screen.navigateTo(CatalogsScreenContract(screen.scanState))
            NavigationHelper.close(screen)
        } else if (endTripStatus == EndTripStatus.EndTripKO) {
            val messageSub = ServicesKt.analyticsTracker.errorTitle()
            val messageManager = screen.messageManager
            messageManager.showMessage(messageSub, "EndTrip failed**")
        }
    }
}
