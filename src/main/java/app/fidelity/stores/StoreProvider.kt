/*
 * Declares the store operations the map and details screens read: an observable source of stores,
 * visit recording, and lookups by store id or day. Each lookup may return null, for the store, its
 * wording, status, opening state or coordinates.
 */
package app.fidelity.stores

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.model.models.store.Store
import kotlinx.datetime.LocalDateTime as LocalDateTime2
import storeflow.StoreNameState

interface StoreProvider {

    val stores: DataSource<Store>

    suspend fun recordStoreVisit(storeId: String)

    suspend fun getStore(storeId: String): Store?

    suspend fun getOpenWording(storeId: String): String?
    suspend fun getStoreWithStatus(
        storeId: String,
        at: LocalDateTime2
    ): StoreWithStatus?

    suspend fun getOpeningStatus(day: String): StoreNameState?

    data class DayHour(val day: String, val hour: String)
    /**
     * Holds one store together with its open wording, open flag, distance and open slots for a
     * given time.
     */
    data class StoreWithStatus(
        val store: Store,
        val isOpenWording: String,
        val isOpen: Boolean,
        val distance: Float,
        val storeOpenSlots: List<DayHour>,
    )

    suspend fun getStoreLocation(storeId: String): LatLng?
}
