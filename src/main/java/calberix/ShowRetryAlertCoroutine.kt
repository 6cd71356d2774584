/*
 * Reacts to the end-trip status fetched from the landing's model. On EndTripOK it moves on to
 * CalbeRixEndTripCaisseViewModel and removes the landing. On EndTripKO it shows an error alert.
 * Any other status leaves the screen unchanged.
 */
package calberix

import base.NavigationHelper
import app.factory.Services
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus

class ShowRetryAlertCoroutine(
    private val screen: CalbeRixPayLandingScreen,
) {
    suspend fun run() {
        // The landing's model (its CalbeRixPayService). Statuses other than OK and KO do nothing.
        when (screen.service.fetchEndTripStatus()) {
            is EndTripStatus.EndTripOK -> {
                // The caisse screen is opened first, then the landing is popped, so back from the
                // caisse skips the landing.
                screen.navigate(CalbeRixEndTripCaisseViewModel(screen.calbeRixState))
                NavigationHelper.goBack(screen)
            }

            EndTripStatus.EndTripKO -> {
                screen.dialogs.showAlert(
                    title = Services.analyticsTracker.endTripErrorTitle(),
                    message = "EndTrip failed**",
                )
            }

            else -> {}
        }
    }
}
