/*
 * Supplies a title by reading shortFid from the connected user's fidelity card infos, as a
 * coroutine scope over the given context.
 */
package app.offers

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class OfferTypeLModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : OfferTitleSource,CoroutineScope {

    override suspend fun loadTitle(): String? {
        return connectedState.userBusiness.fidelityCardInfos.get(null).shortFid
    }
}
