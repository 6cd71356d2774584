/*
 * Selecting a payment card sends that card's id through the payment repository inside a coroutine
 * started on the card screen.
 */
package app.payment.data

import app.caisse.launchCoroutine
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

class CardSelectedCallback(private val cardScreen: CardWithPaymentViewModel) : (LyfPaymentCard) -> Unit {
    override fun invoke(card: LyfPaymentCard) {
        cardScreen.launchCoroutine {
            cardScreen.paymentRepository.sendCode(card.id)
        }
    }
}
