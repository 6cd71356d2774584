/*
 * Implements UserRepository on top of the connected state's card service. The token, reload and
 * card submission calls are passed to it unchanged and run in the coroutine context given at
 * construction.
 */
package card.api

import kotlinx.datetime.LocalDate as Birthdate
import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import app.fidelity.model.LinkResult
import kotlin.coroutines.CoroutineContext

class CardActivationService(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : UserRepository, CoroutineScope {

    private val activationUrl = "https://www.loyalty.example/espace-carte/activation"

    override suspend fun getToken(): String {
        return connectedState.cardService.token()
    }

    override suspend fun reload() {
        connectedState.cardService.reload()
    }

    override suspend fun submitCard(cardNumber: String, birthdate: Birthdate): LinkResult {
        return connectedState.cardService.submitCard(cardNumber, birthdate)
    }

    /**
     * Returns the fixed activation address, not a card number.
     */
    override fun getNumber(): String {
        return activationUrl
    }
}
