/*
 * Supplies the fidelity card data source taken from the connected user's business layer, and runs
 * in the coroutine context it is given.
 */
package cardheader

import app.cache.DataSource
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CardInfoProvider(
    coroutineContext: CoroutineContext,
    connectedState: ConnectedState,
): FidelityCardSource, CoroutineScope {

    /**
     * Read once, when the provider is constructed.
     */
    private val cardInfos: DataSource<FidelityCardInfos> = connectedState.userBusiness.fidelityCardInfos

    override fun loadCardInfos() = cardInfos
    override val coroutineContext = coroutineContext
}
