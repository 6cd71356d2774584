package app.subscription2

import app.brirorix.cardselect.CardSelectionViewModel

class ShowPaymentCardsAction(private val presenter: SubscriptionByCbScreen2) : () -> Unit {
    override fun invoke() {
        val presenter = presenter
        val data = presenter._screenData

        presenter.resultBus.show(
            CardSelectionViewModel(
                productCards = data.validatedCards?.cards ?: emptyList(),
                fidelityCards = data.fidelityCardInfos,
                onProductCardTap = CardSelectedHandler(presenter),
                onFidelityTap = AddCardHandler(presenter),
            ),
            true
        )
    }
}
