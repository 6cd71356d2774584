/*
 * Gives the same card data source through FidelityCardRepository instead: it is read once from
 * connectedState and returned unchanged by each loadCardInfos call.
 */
package promos

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState

class FidelityCardHeaderScope(
    override val coroutineContext: CoroutineContext,
    connectedState: ConnectedState
) : FidelityCardRepository, CoroutineScope {
    private val cardInfosFlow: DataSource<FidelityCardInfos> = connectedState.userBusiness.fidelityCardInfos

    override fun loadCardInfos(): DataSource<FidelityCardInfos> = cardInfosFlow
}
