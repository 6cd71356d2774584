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
    // Both fetches suspend before the picker opens.
    val fdp: FidelityCardInfos = (screen.viewModel as PaymentViewModel)
        .getFidelityCardInfos()
        .fetch(forceRefresh = null)

    val validatedCards: ValidatedCards? = (screen.viewModel as PaymentViewModel)
        .getEvents()
        .fetch(null)

    val vm = CardSelectionViewModel(
        knownCards = validatedCards?.cards ?: emptyList(),
        fdp = fdp,
        onSelectCard = { card ->
            screen.launch {
                cardSelectedCoroutine(
                    screen = screen,
                    card = card
                )
            }
        },
        onAddCb = {
            screen.actionDispatcher?.dispatch(
                AddCbFormScreen(
                    connectedState = screen.connectedState,
                    navigationHelper = CaisseActions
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
