package app.calberix.recap

import app.cache.CacheNamespace.PrefixedTimedCache
import app.cache.ResourceFlow
import fr.valtavik.fidelite.model.models.calberix.BasketAdvantage
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** What the basket recap reads from the scan-express session (RecapPanierState gives it). */
interface RecapPanierStateApi {
    val fidCardFlow: ResourceFlow<FidelityCardInfos>
    val basketAdvantageFlow: PrefixedTimedCache<BasketAdvantage>
    val networkConnectedFlow: Flow<Boolean>
    val dirtyBasketFlow: StateFlow<Boolean>

    suspend fun refreshBasket()
}
