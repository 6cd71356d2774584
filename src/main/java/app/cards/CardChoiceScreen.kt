// The payment cards' choice and registration, under the names that the anti-waste payment screen opens them by.
package app.cards

import app.brirorix.cardselect.CardSelectionViewModel
import cybetia.ConnectedState
import cybetia.SessionSource
import tech.skot.core.components.SKScreen

/** The add-card form. */
typealias CardRegistrationScreen = app.payment.AddCbFormScreen

/**
 * The card choice: the card picker over the session's validated cards (loaded: the card panel that
 * opens it shows only once they and the loyalty card are). A picked card becomes the payment's
 * selected card, then [onChoice] runs; the add-card button opens the add-card form, which goes back
 * to [rootScreen]. The picker shows no title of its own.
 */
fun CardChoiceScreen(
    connectedState: SessionSource,
    rootScreen: SKScreen<*>,
    @Suppress("UNUSED_PARAMETER") title: String,
    onChoice: () -> Unit,
): CardSelectionViewModel {
    val session = connectedState as ConnectedState
    return CardSelectionViewModel(
        session.paymentBm.validatedCards.current?.value?.cards.orEmpty(),
        session.userBm.fidelityCardInfos.current!!.value,
        { card ->
            rootScreen.launch {
                session.paymentBm.setSelectedPaymentCard(card.id)
                onChoice()
            }
        },
        { rootScreen.push(CardRegistrationScreen(connectedState, rootScreen)) },
    )
}
