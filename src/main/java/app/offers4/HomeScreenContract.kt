/*
 * Declares what the home screen reads and does. It exposes offer lists, page counters and an
 * optional payment mode as ResourceFlow streams, and offers and stores as DataSource values. Sort,
 * filter and category settings sit in prefixed caches. Two suspend calls reload the data and
 * submit a poll. Only filterOption has a typed value; the caches at the star-projected accessors
 * can be read only as Any? and cannot be written without a cast.
 */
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

interface HomeScreenContract {
    fun sortOption(): PrefixedDefaultValueCache<*>
    fun bannerState(): ResourceFlow<List<Offer>>
    fun promoId(): String
    fun snackState(): ResourceFlow<app.offers.PaymentMode?>
    fun refreshState(): ResourceFlow<List<Offer>>
    fun dialogState(): ResourceFlow<*>
    fun sortFilter(): PrefixedTimedCache<*>
    fun loadingState(): ResourceFlow<List<Offer>>
    fun userInfos(): DataSource<UserInfos>
    suspend fun reload()
    fun errorState(): ResourceFlow<List<Offer>>
    fun emptyState(): ResourceFlow<List<Offer>>
    fun paginationState(): ResourceFlow<Int>
    fun categoryFilter(): PrefixedSimpleCache<*>
    fun offers(): DataSource<Offer?>
    /**
     * Pairs a store with a ready-made opening wording and open flag; nothing here computes them.
     */
    data class StoreWithStatus(val store: Store,val isOpenWording:String,val isOpen:Boolean)
    fun storesWithStatus(): DataSource<StoreWithStatus?>
    fun filterOption(): PrefixedTimedCache<fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus>
    fun searchState(): ResourceFlow<List<Offer>>
    fun pageState(): ResourceFlow<Int>
    /**
     * The poll is nullable, so implementations must accept a call with no poll.
     */
    suspend fun submitPoll(poll: PollDone?)
    /** The paperless coupons shown are marked seen (their ids). */
    suspend fun saveOfferIds(ids: Set<String>)
    /**
     * Wraps a plain string so it can be passed where a PromosScreenMC.BatchEvent is expected.
     */
    data class BatchEvent(val event:String) : app.screens.home.PromosScreenMC.BatchEvent {
        /** The event's name, as the offers business tracks it once a clip succeeds. */
        override val name: String get() = event
    }


}
