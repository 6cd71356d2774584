/*
 * Suspends while the screen's cresResponse selects the card; only the card's id is passed on.
 */
package app.subscription2

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

/** Selects the chosen payment card. */
internal class SelectPaymentCardAction(
    private val screen: SubscriptionByCbScreen2,
    private val card: LyfPaymentCard,
) {
    suspend fun run() {
        screen.cresResponse.selectCard(card.id)
    }
}
