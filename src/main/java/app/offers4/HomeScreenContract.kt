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
    fun sortOption(): PrefixedDefaultValueCache<*>
    fun bannerState(): ResourceFlow<*>
    fun promoId(): String
    fun snackState(): ResourceFlow<*>
    fun refreshState(): ResourceFlow<*>
    fun dialogState(): ResourceFlow<*>
    fun sortFilter(): PrefixedTimedCache<*>
    fun loadingState(): ResourceFlow<*>
    fun userInfos(): DataSource<UserInfos>
    suspend fun reload()
    fun errorState(): ResourceFlow<*>
    fun emptyState(): ResourceFlow<*>
    fun paginationState(): ResourceFlow<*>
    fun categoryFilter(): PrefixedSimpleCache<*>
    fun offers(): DataSource<Offer>
    /**
     * Pairs a store with its open flag and the wording string for that status.
     */
    data class StoreWithStatus(val store: Store,val isOpenWording:String,val isOpen:Boolean)
    fun storesWithStatus(): DataSource<StoreWithStatus?>
    fun filterOption(): PrefixedTimedCache<*>
    fun searchState(): ResourceFlow<*>
    fun pageState(): ResourceFlow<*>
    suspend fun submitPoll(poll: PollDone?)
    data class BatchEvent(val event:String)


}
