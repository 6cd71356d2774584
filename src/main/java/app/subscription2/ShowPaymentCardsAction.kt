/*
 * Opens a card-selection view on the subscription screen's result bus, listing the validated cards
 * together with the fidelity card info.
 */
package app.subscription2

import app.brirorix.cardselect.CardSelectionViewModel

class ShowPaymentCardsAction(private val presenter: SubscriptionByCbScreen2) : () -> Unit {
    override fun invoke() {
        val presenter = presenter
        val data = presenter._screenData

        // Selecting a card or adding one calls back into this same screen through its handlers.
        presenter.resultBus.show(
            CardSelectionViewModel(
                paymentCards = data.validatedCards?.cards ?: emptyList(),
                fidCard = data.fidelityCardInfos,
                onCardSelected = CardSelectedHandler(presenter),
                onAddCard = AddCardHandler(presenter),
            ),
            true
        )
    }
}
