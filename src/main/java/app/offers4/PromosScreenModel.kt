/*
 * Serves the home screen contract from the connected session's business objects. Every source is
 * looked up once, when the model is built, and each accessor returns that same instance on every
 * call. Most sources are returned as they are. A few are mapped first: the favourite store, the
 * subscription data, the type A offer and its payment status. The suspend actions reload,
 * submitPoll and saveOfferIds forward straight to the offers or poll state. The caller's coroutine
 * context makes the model a coroutine scope.
 */
package app.offers4

import account2.AccountSubscriptionData
import clip.OfferClip
import app.core.mapLatest
import app.core.pair
import app.core.zip
import app.offers.OfferResult
import cybetia.ConnectedState
import app.cache.DataSource
import app.cache.ResourceFlow as LoadingState
import app.cache.CacheNamespace.PrefixedDefaultValueCache
import app.cache.CacheNamespace.PrefixedTimedCache
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.review.PollDone
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class PromosScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : CoroutineScope, HomeScreenContract {

    private val userInfos = connectedState.userBusiness.meStateFlow
    /**
     * Each favourite-store value is mapped by mapFavoriteStore, so a missing store becomes null
     * rather than a store with status.
     */
    private val favoriteStore = connectedState.storeBusiness.favoriteStoreCache.mapLatest(::mapFavoriteStore)
    private val subscriptionLink = connectedState.subscriptionBusiness
    /**
     * The price table and manage info are paired, then each pair is turned into subscription data
     * by mapSubscriptionData.
     */
    private val subscriptionData = subscriptionLink.priceTableCache.pair(subscriptionLink.manageInfoFlow).mapLatest(::mapSubscriptionData)
    private val offersBm = connectedState.offersBm
    private val storeNames = offersBm.availableOffers
    private val userCoupons = offersBm.newOffers
    private val antigaspiAvailability = offersBm.clipOffers
    private val storeOpenings = offersBm.brdOffers
    private val pollQuestions = offersBm.unseenBrdOffers
    private val promoCards = offersBm.highlightOffers
    private val lastRefresh = offersBm.newLocalOffers
    // The type A offer (the first one of type A), whose payment mode the promos tab shows.
    private val offerList = offersBm.typedOffers.mapFlow { it["A"]?.firstOrNull() }
    private val reviewStatus = offersBm.unseenAvailableOffers

    private val pollFlow = connectedState.rootState.pollState.polls
    private val antigaspiStatus = connectedState.zenbeRixBusiness.statusFlow
    /**
     * User infos and the type A offer are joined into pairs, and mapStatusOfferTypeA resolves a
     * payment mode from each pair; snackState exposes the result.
     */
    private val offerStatus = userInfos.zip(offerList).mapLatest(::mapStatusOfferTypeA)
    /**
     * The favourite store's cache, the session's one switchable store.
     */
    private val favoriteStoreSwitch = connectedState.storeBusiness.favoriteStoreCache
    /**
     * Read from the global root state, unlike the other sources, which come from connectedState.
     */
    private val settings = getRootState().sessionBusiness.fakeGeolocPref

    /**
     * The promo id is simply the connected user's id.
     */
    override fun promoId(): String {
        return connectedState.userId
    }

    override fun pageState(): LoadingState<Int> {
        return pollQuestions
    }

    override fun storesWithStatus(): DataSource<HomeScreenContract.StoreWithStatus?> {
        return favoriteStore
    }

    override suspend fun reload() {
        connectedState.offersBm.refreshOffers()
    }

    override suspend fun submitPoll(done: PollDone?) {
        connectedState.rootState.pollState.submitPoll(done)
    }

    override fun dialogState(): LoadingState<AccountSubscriptionData?> {
        return subscriptionData
    }

    override fun paginationState(): LoadingState<Int> {
        return reviewStatus
    }

    override fun errorState(): LoadingState<List<Offer>> {
        return storeOpenings
    }

    override fun bannerState(): LoadingState<List<Offer>> {
        return lastRefresh
    }

    override fun snackState(): LoadingState<OfferResult?> {
        return offerStatus
    }

    override fun categoryFilter(): app.cache.CacheNamespace.PrefixedSimpleCache<fr.valtavik.fidelite.model.models.review.PollsDone> {
        return pollFlow
    }

    /**
     * The raw cache, the same one storesWithStatus exposes after mapping each store through
     * mapFavoriteStore.
     */
    override fun sortFilter(): PrefixedTimedCache<fr.valtavik.fidelite.model.models.store.Store?> {
        return favoriteStoreSwitch
    }

    override fun filterOption(): app.cache.CacheNamespace.PrefixedTimedCache<AntigaspiStatus> {
        return antigaspiStatus
    }

    override fun searchState(): LoadingState<List<Offer>> {
        return antigaspiAvailability
    }

    override fun sortOption(): PrefixedDefaultValueCache<Boolean> {
        return settings
    }

    override fun emptyState(): LoadingState<List<Offer>> {
        return userCoupons
    }

    override fun offers(): DataSource<Offer?> {
        return offerList
    }

    override fun loadingState(): LoadingState<List<Offer>> {
        return storeNames
    }

    override fun refreshState(): LoadingState<List<Offer>> {
        return promoCards
    }

    override fun userInfos(): DataSource<UserInfos> {
        return userInfos
    }

    /**
     * Marks the given ids as seen through setBrdAsSeen; the set, even an empty one, is passed on
     * as is.
     */
    override suspend fun saveOfferIds(ids: Set<String>) {
        connectedState.offersBm.setBrdAsSeen(ids)
    }
}
