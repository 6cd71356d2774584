/*
 * Implements LyfPaymentContract by forwarding each call to connectedState.cardApi. fetchCard loads
 * a card by id, and sendPayment pays with a card number and an optional return URL passed through
 * as given.
 */
package app.payment

import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class LyfPaymentService(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CoroutineScope, LyfPaymentContract {

    override suspend fun fetchCard(id: String): LyfPaymentCard {
        return connectedState.cardApi.loadCard(id)
    }

    override suspend fun sendPayment(cardNumber: String, returnUrl: String?) {
        connectedState.cardApi.payWithCard(cardNumber, returnUrl)
    }
}
