/*
 * Groups store data and the favorite-store action for a ConnectedState. The store list, the
 * favorite store and the store filters each sit in a prefixed timed cache with a 15-minute maximum
 * age and its own fetcher. Lookups by id use a keyed cache whose loader scans the cached list.
 * makeStoreFavorite resolves the store, sends tracking, calls the store service with the sapCode,
 * then caches the store and updates the user state. shouldShowConfirmChangeFavoriteStore reads
 * that cache to decide whether a change needs confirmation.
 */
package app.business

import app.core.AppScope
import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.cache.KeyedLoadingCache
import cybetia.ConnectedState
import cybetia.RootState
import app.network.StoreService
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.EventType
import app.tracking.PageTracker
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.model.models.store.StoreFilter
import fr.valtavik.fidelite.model.models.store.StoreType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import storeflow.StoreNameState

class StoreBusinessImpl(
    prefix: String,
    rootState: RootState,
    val connectedState: ConnectedState,

    ) : CacheNamespace(prefix) {
    //*********************************************************************************************
    // Services
    //*********************************************************************************************

    val storeService: StoreService = ServiceLocator.getService(AppScope.instance)

    //*********************************************************************************************
    // Cache Definitions
    //*********************************************************************************************

    val storesCache = PrefixedTimedCache(
        name = "STORES",
        serializer = ListSerializer(Store.serializer()),
        cache = CacheDefaults.database(),
        maxAge = 15.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
        getter = LightStoresFetch(this)::invoke,
    )

    /**
     * Its serializer is nullable, so a user with no favorite can be cached as null. Unlike the
     * list caches, it uses memoryOnly() rather than database().
     */
    private val preferredStoreCache = PrefixedTimedCache(
        name = "PREFERRED_STORE",
        serializer = Store.serializer().nullable,
        cache = CacheDefaults.memoryOnly(),
        maxAge = 15.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
        getter = FavoriteStoreFetch(this)::invoke,
    )

    /**
     * This is the same instance as preferredStoreCache, so reading through either name sees what
     * set() wrote.
     */
    val favoriteStoreCache = preferredStoreCache

    val storeFiltersCache = PrefixedTimedCache(
        name = "STORE_FILTERS",
        serializer = ListSerializer(StoreFilter.serializer()),
        cache = CacheDefaults.database(),
        maxAge = 15.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
        getter = StoreFiltersLoader(this)::invoke,
    )

    /**
     * Keyed by store id. A miss is loaded by StoreCacheLoader, which searches the whole list held
     * in storesCache.
     */
    private val storeByIdCache = KeyedLoadingCache<String, Store?>(
        maxAgeMillis = 15.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
        loader = StoreCacheLoader(),
    )

//*********************************************************************************************
// Methods
//*********************************************************************************************

    suspend fun getStoreById(storeId: String): Store? {
        return storeByIdCache.getOrLoad(storeId)
    }


    /**
     * Set favorite store
     * @throws CasinoException si le magasin ou le statut antigaspi est introuvable
     */
    suspend fun makeStoreFavorite(storeId: String) {
        val store = connectedState.storeBusiness.getStoreById(storeId)
        // Maps the store type to the storeType tracking label. A missing store, or a type with no
        // branch, gives null, and the attribute is then left out.
        val type = when (store?.storeType) {
            StoreType.Supermarket -> "supermarket"
            StoreType.Geant -> "geant"
            StoreType.Hyperfrais -> "hyperfrais"
            StoreType.ProxisLePetitCasino -> "proxi_lepetitcasino"
            StoreType.ProxisCasinoShop -> "proxi_casinoshop"
            StoreType.PetitCasino -> "petitcasino"
            StoreType.Spar -> "spar"
            StoreType.Vival -> "vival"
            StoreType.Le4 -> "le4"
            StoreType.CasinoBio -> "casinobio"
            StoreType.PauseDej -> "pausedej"
            StoreType.CasinoShopping -> "casino_shopping"
            StoreType.Eurospar -> "eurospar"
            else -> null
        }
        // City and postcode are added only when present, so a null store sends the event with a
        // null label and an empty attribute list.
        ServiceLocator.getService<AnalyticsSink>(AppScope.instance).trackEvent(
            "add_favoriteStore",
            EventType.MyStoreEvent,
            store?.title,
            buildList {
                store?.city?.let { add("favoriteStore_city" to it) }
                store?.postCode?.let { add("favoriteStore_zipcode" to it) }
                if (type != null) {
                    add("storeType" to type)
                }
            },
        )
        ServiceLocator.getService<EventTracker>(AppScope.instance).trackScreen("magasin_prefere_" + storeId)

        val storeReference = store?.sapCode
        // The service call needs sapCode rather than id, so a store without one fails here,
        // after tracking has already happened.
        if(store == null || storeReference == null) {
            throw CasinoException("Impossible de trouver le store $storeId", null)
        }

        storeService.makeStoreFavorite(
            connectedState,
            storeReference,
        )


        ServiceLocator.getService<PageTracker>(AppScope.instance).trackPage("8cv4jk")
        // These steps run only after the service call returns. If that call throws, the favorite
        // cache and user state keep their previous values.
        preferredStoreCache.set(store)
        connectedState.userBusiness.meState.update()

        // At this point the store is already saved remotely and cached, so a null status makes the
        // call throw without undoing either.
        connectedState.zenbeRixBusiness.statusFlow.get()?:throw CasinoException("Impossible de trouver le store $storeId", null)
    }

    /**
     * Méthode qui va calculer si la popin de choix de store doit apparaître ou pas
     *
     * @param storeId, id du store à ajouter
     * @return StoreNameState informations sur les états possibles de l'ajout de magasins pour l'UI
     **/

    suspend fun shouldShowConfirmChangeFavoriteStore(storeId: String): StoreNameState {

        val currentFavoriteStore = favoriteStoreCache.get(null)

        // With no cached favorite there is nothing to replace, so no confirmation is shown.
        if (currentFavoriteStore == null) {
            return StoreNameState.Hidden
        } else {

            // Both names come from getStoreById rather than from the cached favorite. A store that
            // is not found, or has no title, shows as "???", for example ShowConfirm("???",
            // newName).
            val currentFavoriteStoreName =
                connectedState.storeBusiness.getStoreById(currentFavoriteStore.id)?.title ?: "???"
            val newFavoriteStoreName =
                connectedState.storeBusiness.getStoreById(storeId)?.title ?: "???"
            return StoreNameState.ShowConfirm(
                previousStoreName = currentFavoriteStoreName,
                newStoreName = newFavoriteStoreName,
            )
        }
    }

    private inner class StoreCacheLoader : suspend (String) -> Store? {
        override suspend fun invoke(storeId: String): Store? {
            // A null list is treated as empty, so the id is not found and null is returned. When
            // ids are duplicated, the first match in list order wins.
            return storesCache.get(null).orEmpty().firstOrNull { it.id == storeId }
        }

    }


}
