/*
 * Exposes connectedState.userBusiness.fidelityCardInfos as a FidelityCardInfosSource that is also
 * a CoroutineScope on the given context.
 */
package promos

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState

class FidelityCardCoroutineScope(
    override val coroutineContext: CoroutineContext,
    connectedState: ConnectedState
) : FidelityCardInfosSource, CoroutineScope {

    /**
     * Read once at construction, so every getCardInfos call returns this same source.
     */
    private val cardInfosFlow: DataSource<FidelityCardInfos> = connectedState.userBusiness.fidelityCardInfos
    override fun getCardInfos(): DataSource<FidelityCardInfos> = cardInfosFlow
}
