/*
 * Shows the card selection popin with only validated payment cards, treating a null card list as
 * empty, and wires card selection and card adding back to the same card screen.
 */
package app.payment.data

import app.brirorix.cardselect.CardSelectionViewModel
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCardStatus

class ShowCardsAction(private val cardScreen: CardWithPaymentViewModel) : () -> Unit {
    override fun invoke() {
        cardScreen.countdownStateHolder.showPopin(
            CardSelectionViewModel(
                paymentCards = cardScreen.helper.paymentCards.orEmpty()
                    .filter { it.status == LyfPaymentCardStatus.VALIDATED },
                fidCard = cardScreen.helper.fidCard,
                onCardSelected = CardSelectedCallback(cardScreen),
                onAddCard = AddCardAction(cardScreen),
            ),
            true,
        )
    }
}
