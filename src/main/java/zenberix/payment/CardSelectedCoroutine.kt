/*
 * Passes the picked payment card's id to the payment model, which sends a code for that card.
 */
package zenberix.payment

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

internal suspend fun cardSelectedCoroutine(
    screen: ZenbeRixPaymentScreen,
    card: LyfPaymentCard
) {
    val viewModel: PaymentViewModel = screen.viewModel as PaymentViewModel

    viewModel.sendCode(
        card.id
    )
}
