/*
 * Implements CardRepository for a connected session. It returns the user business's fidelity card
 * flow and the payment business's cards state, and checks live whether any payment card exists.
 */
package card.api

import app.cache.CacheNamespace
import app.cache.DataSource
import app.cache.ResourceFlow
import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CardChangeScopeImpl(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CardRepository, CoroutineScope {

    /**
     * Both references are read once, when the object is built, and the flow getters return them as
     * they are.
     */
    private val cardInfos: ResourceFlow<FidelityCardInfos> = connectedState.userBusiness.fidelityCardInfos
    private val state = connectedState.paymentBusiness.paymentCardsState
    /**
     * Unlike the two flows, this asks the payment business afresh on every call.
     */
    override suspend fun hasCard(): Boolean = connectedState.paymentBusiness.hasCards()
    override fun stateFlow(): CacheNamespace.PrefixedTimedCache<List<LyfPaymentCard>> = state
    override fun cardInfoFlow(): DataSource<FidelityCardInfos> = cardInfos
}
