package app.fidelity.stores

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.location.GeoPlace
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.model.models.store.Store
import kotlinx.datetime.LocalDateTime
import location2.LocationState
import stores.StoreFilterOptions.StoreTypeFilter

/** The store map's data: the user's position, place search, and the stores with their status. */
interface StoreLocatorRepository {
    fun hasLocationPermission(): Boolean

    suspend fun getCurrentPosition(): LocationState?

    suspend fun getPlaceLatLng(placeId: String): LatLng?

    suspend fun searchPlaces(query: String): List<GeoPlace>

    suspend fun loadStoresWithStatus(now: LocalDateTime): List<StoreWithStatus>

    fun getStores(): DataSource<Store?>

    data class StoreWithStatus(val store: Store, val isOpen: Boolean, val isFavorite: Boolean)

    /** The filters chosen on the filters screen: a store type and the ids of the services asked for. */
    data class StoreFilters(val storeTypeFilter: StoreTypeFilter?, val services: List<String>)
}
