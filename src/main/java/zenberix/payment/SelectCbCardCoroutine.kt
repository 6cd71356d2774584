/*
 * Opens a card picker before paying. It fetches the fidelity card info and the validated payment
 * cards from the payment model, builds a selection model from them and shows it through the
 * screen's event holder. Picking a card launches the coroutine that sends a code for it. Choosing
 * to add a card dispatches the add-card form screen, but only if the screen has an action
 * dispatcher.
 */
package zenberix.payment

import app.brirorix.cardselect.CardSelectionViewModel
import app.payment.AddCbFormScreen
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import navigation.CaisseActions

internal suspend fun selectCbCardCoroutine(
    screen: ZenbeRixPaymentScreen
) {
    val eventHolder = screen.eventHolder
    val fdp: FidelityCardInfos = (screen.viewModel as PaymentViewModel)
        .getFidelityCardInfos()
        .fetch(forceRefresh = null)

    val validatedCards: ValidatedCards? = (screen.viewModel as PaymentViewModel)
        .getEvents()
        .fetch(null)

    val vm = CardSelectionViewModel(
        paymentCards = validatedCards?.cards ?: emptyList(),
        fidCard = fdp,
        onCardSelected = { card ->
            screen.launch {
                cardSelectedCoroutine(
                    screen = screen,
                    card = card
                )
            }
        },
        onAddCard = {
            screen.actionDispatcher?.dispatch(
                AddCbFormScreen(
                    connectedState = screen.connectedState,
                    cardSource = CaisseActions
                        .instance
                        .getNavigationHelper()
                )
            )
        }
    )

    val togglePick = true

    eventHolder.show(
        viewModel = vm,
        togglePick = togglePick,
        options = null
    )
}
