/*
 * Fetches the trip-end status. On success it pushes the catalogs screen with the scan state and
 * then closes the payment-mode screen; on failure it shows an error in the card section and keeps
 * the screen open.
 */
package calberix

import app.core.NavigationHelper
import app.factory.strings
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus

class EndTripContinuation2(private val screen: CalbeRixPaymentModeViewModel) {
    suspend operator fun invoke() {
        when (screen.statusSource.fetchTripEndStatus()) {
            is EndTripStatus.EndTripOK -> {
                screen.push(CatalogsScreenContract(screen.scanState))
                NavigationHelper.close(screen)
            }

            EndTripStatus.EndTripKO -> {
                screen.cardSection.showError(strings.getErrorLabel(), "EndTrip failed**")
            }
        }

    }
}
