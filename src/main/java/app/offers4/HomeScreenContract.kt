package app.offers4

import app.cache.DataSource
import app.cache.CacheNamespace.PrefixedDefaultValueCache
import app.cache.CacheNamespace.PrefixedSimpleCache
import app.cache.CacheNamespace.PrefixedTimedCache
import app.cache.ResourceFlow
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.review.PollDone
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.model.models.user.UserInfos

/**
 * Declares the state flows, caches and data sources the home screen reads. reload and submitPoll
 * suspend, so call them from a coroutine.
 */
interface HomeScreenContract {
    val sortOption: PrefixedDefaultValueCache<*>
    val bannerState: ResourceFlow<*>
    val promoId: String
    val snackState:ResourceFlow<*>
    val refreshState:ResourceFlow<*>
    val dialogState:ResourceFlow<*>
    val sortFilter:PrefixedTimedCache<*>
    val loadingState:ResourceFlow<*>
    val userInfos:DataSource<UserInfos>
    suspend fun reload()
    val errorState:ResourceFlow<*>
    val emptyState:ResourceFlow<*>
    val paginationState:ResourceFlow<*>
    val categoryFilter: PrefixedSimpleCache<*>
    val offers:DataSource<Offer>
    /**
     * Pairs a store with its open flag and the wording string for that status.
     */
    data class StoreWithStatus(val store: Store,val isOpenWording:String,val isOpen:Boolean)
    val storesWithStatus: DataSource<StoreWithStatus>
    val filterOption: PrefixedTimedCache<*>
    val searchState:ResourceFlow<*>
    val pageState:ResourceFlow<*>
    suspend fun submitPoll(poll: PollDone)
    data class BatchEvent(val event:String)


}
