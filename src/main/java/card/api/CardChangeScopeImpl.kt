package card.api

import app.cache.DSFlow
import app.cache.DataSource
import app.cache.ResourceFlow
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CardChangeScopeImpl(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CardRepository, CoroutineScope {

    /**
     * Both sources are captured once at construction; later calls hand back these same instances.
     */
    private val cardInfos: ResourceFlow<FidelityCardInfos?> = connectedState.cardService.cardInfos
    private val state: DataSource.Status = connectedState.cardLink.status
    /**
     * Unlike the two flows, this asks cardLink afresh on every call.
     */
    override suspend fun hasCard(): Boolean = connectedState.cardLink.hasCard()
    override fun stateFlow(): DataSource.Status = state
    override fun cardInfoFlow(): DSFlow<FidelityCardInfos?> = cardInfos
}
