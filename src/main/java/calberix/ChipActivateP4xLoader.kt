/*
 * Reads the current card from the landing screen's service. When both the card and its id are
 * present, it navigates to CbDetailScreen2 with the session events and that id; otherwise it logs
 * an IllegalStateException and stays on the landing screen.
 */
package calberix

import app.payment.CbDetailScreen2
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

/**
 * ChipActivateP4xLoader — opens the P4x activation screen for the selected card.
 */
class ChipActivateP4xLoader(
    private val landingScreen: CalbeRixPayLandingScreen,
) {
    suspend operator fun invoke() {
        val card: LyfPaymentCard? = landingScreen.service.observeCartStatus().get(null)
        val id = card?.id
        // The card and its id are checked separately, so a card without an id also ends in the
        // error log.
        if (card != null && id != null) {
            landingScreen.navigate(
                CbDetailScreen2(
                    landingScreen.calbeRixState.events,
                    id
                )
            )
        } else {
            landingScreen.log.error(
                null, IllegalStateException("selected card is null to activate p4x")
            )
        }
    }
}
