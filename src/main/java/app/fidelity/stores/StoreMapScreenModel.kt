/*
 * Backs the store map with data. Permission checks, current location, place search and place
 * coordinates go through the root session business. Store data comes from the connected store
 * business caches. loadStoresWithStatus pairs each cached store with whether it is open at the
 * given time and whether its id equals the favorite store's id.
 */
package app.fidelity.stores

import app.business.isOpenAt
import app.cache.DataSource
import app.deeplink.hasFineLocationPermission
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.location.GeoPlace
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDateTime
import location2.LocationState

class StoreMapScreenModel(
  override val coroutineContext: CoroutineContext,
  private val connectedState: ConnectedState
) : StoreLocatorRepository, CoroutineScope {

  private val stores = connectedState.storeBusiness.favoriteStoreCache
  init {
    val resources = connectedState.storeBusiness.storesCache
  }

  override fun hasLocationPermission(): Boolean = hasFineLocationPermission()

  override suspend fun getCurrentPosition(): LocationState? =
    getRootState().sessionBusiness.getLocation()

  override suspend fun getPlaceLatLng(placeId: String): LatLng? =
    getRootState().sessionBusiness.getPlaceDetails(placeId).location

  override suspend fun searchPlaces(query: String): List<GeoPlace> =
      getRootState().sessionBusiness.searchPlaces(query)

  /**
   * stores.get() fetches the favorite again for every store in the list; each store's isOpen is
   * computed for the same supplied time.
   */
  override suspend fun loadStoresWithStatus(now: LocalDateTime) =
    connectedState.storeBusiness.storesCache.get().map { store ->
      StoreLocatorRepository.StoreWithStatus(
          store = store,
          isOpen = store.isOpenAt(now),
          isFavorite = store.id == stores.get()?.id)
    }

  /**
   * Returns the favorite-store cache, a single nullable store, not the list from storesCache.
   */
  override fun getStores(): DataSource<Store?> = stores
}
