package app.calberix

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import storeflow.Location2

class CalbeRixDebugRepository(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : TripStateHolder, CoroutineScope {

    /**
     * isActive and setLoading share fakeGeolocEnabled. isLoading and setActive share
     * calbeRixState.loading.
     */
    override fun isActive(): Boolean {
        return connectedState.rootState.location.fakeGeolocEnabled
    }

    override fun isLoading(): Boolean {
        return connectedState.calbeRixState.loading
    }

    override fun getStateFlow(): Flow<Location2> =
        connectedState.rootState.location.activeGeoloc().asFlow()

    override fun setActive(enabled: Boolean) {
        connectedState.calbeRixState.loading = enabled
    }

    override fun setLoading(enabled: Boolean) {
        with(connectedState.rootState.location) {
            log.debug("setFakeGpsEnabled:$enabled")
            fakeGeolocEnabled = enabled
            // The flag is also saved to the preference, so it outlasts this session.
            fakeGeolocPref.set(enabled)
        }
    }
}
