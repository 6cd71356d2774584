/*
 * Opens the card-selection modal. It first fetches the user's fidelity card and saved payment
 * cards from the landing's model, then shows CardSelectionViewModel in the landing's modal
 * navigator. Picking a card launches CardSelectCoroutine in the landing's scope. Adding a card
 * sends an AddCbFormScreen to the landing's parent. Both fetches suspend until they finish, so the
 * modal appears only after both are loaded.
 */
package calberix

import base.ActionDispatcher
import base.BaseItem
import base.CaisseActions
import app.brirorix.cardselect.CardSelectionViewModel
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import app.payment.AddCbFormScreen

class SelectCbCardCoroutine(
    private val screen: CalbeRixPayLandingScreen,
) {
    suspend fun run() {
        val navigator = screen.modalNavigator
        // The landing's model (its CalbeRixPayService).
        val cardSelectViewModel = screen.service
        val fidelityCardInfos: FidelityCardInfos =
            cardSelectViewModel.observeFidelityCard().fetch(null)
        // A null result or a null cards field gives an empty list, so the modal can open with no
        // cards. A result that is not ValidatedCards throws.
        val cardList: List<LyfPaymentCard> =
            (cardSelectViewModel.observeCards().fetch(null) as ValidatedCards?)?.cards.orEmpty()
        navigator.show(
            CardSelectionViewModel(
                paymentCards = cardList,
                fidelityCardInfos,
                onCardSelected = { paymentCard: LyfPaymentCard ->
                    BaseItem.launch(screen) { CardSelectCoroutine(screen, paymentCard).run() }
                },
                onAddCard = {
                    screen.parent?.also {
                        ActionDispatcher.dispatch(
                            it,
                            AddCbFormScreen(screen.calbeRixState.events, screen),
                        )
                    }
                },
            ),
            true,
        )
    }
}
