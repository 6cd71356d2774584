/*
 * Implements StoreLocator with a fixed position: every location read returns currentLocation
 * stamped with the current time, availability is reported as false, and save reports success with
 * no error. Only distance computation is handed on, to the StoreLocator resolved from the
 * ServiceLocator for the app scope.
 */
package app.business

import fr.valtavik.fidelite.model.models.store.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock
import app.actions.ServiceLocator
import app.core.AppScope
import storeflow.Location2

object DefaultLocationProvider : StoreLocator {

    val instance: StoreLocator = ServiceLocator.getService<StoreLocator>(AppScope.instance)

    const val fallbackDistance = 10f
    val defaultLocation = LatLng(48.8774978, 2.3322758)

    /**
     * Mutable, so code that sets it changes what refresh, loadCurrent and observeState report from
     * then on.
     */
    var currentLocation = defaultLocation

    override fun isAvailable(): Boolean = false

    override suspend fun save(): LocationAvailableStatus = LocationAvailableStatus(true, null)

    override suspend fun refresh(): Location2 = Location2(Clock.System.now(), currentLocation)

    override suspend fun loadCurrent(): Location2 = Location2(Clock.System.now(), currentLocation)

    override fun observeState(): Flow<Location2> = flowOf(Location2(Clock.System.now(), currentLocation))

    override fun distanceBetween(a: LatLng, b: LatLng): Float {
        val distance = instance.distanceBetween(a, b)
        // Negative results are replaced, e.g. -1f becomes 10f, while zero and positive distances
        // are returned unchanged.
        return if (distance < 0f) fallbackDistance else distance
    }
}
