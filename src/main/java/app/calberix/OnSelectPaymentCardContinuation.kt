/*
 * Passes the card's id to selectStore of the screen's locator model, which must be a
 * StoreLocatorModel or the cast throws.
 */
package app.calberix

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

class OnSelectPaymentCardContinuation(
    private val screen: CalbeRixOnBoardingStore,
    private val card: LyfPaymentCard,
) {
    suspend operator fun invoke() {
        (screen.storeLocatorModel as StoreLocatorModel).selectStore(card.id)
    }
}
