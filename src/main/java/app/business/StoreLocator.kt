package app.business

import fr.valtavik.fidelite.model.models.store.LatLng
import kotlinx.coroutines.flow.Flow
import storeflow.Location2

/**
 * loadCurrent and refresh suspend, while observeState streams Location2 updates as a Flow.
 */
interface StoreLocator {
    fun distanceBetween(latLng: LatLng, latLng2: LatLng): Float

    suspend fun loadCurrent(): Location2?

    fun observeState(): Flow<Location2>

    suspend fun refresh(): Location2?

    suspend fun save(): LocationAvailableStatus

    fun isAvailable(): Boolean
}
