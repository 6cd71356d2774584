/*
 * Adapts the connected session to the TripStateHolder contract that the debug screen uses. It
 * exposes two boolean switches that read and write straight through to session state, and a flow
 * of the active geolocation's state.
 */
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
     * isActive and setActive share calbeRixState.loading (the debug mode). isLoading and
     * setLoading share fakeGeolocEnabled (the fake GPS).
     */
    override fun isActive(): Boolean {
        return connectedState.calbeRixState?.loading ?: false
    }

    override fun isLoading(): Boolean {
        return connectedState.rootState.sessionBusiness.fakeGeolocEnabled
    }

    override fun getStateFlow(): Flow<Location2> =
        connectedState.rootState.sessionBusiness.activeGeoloc().observeState()

    override fun setActive(enabled: Boolean) {
        // When calbeRixState is null the write is skipped, so isActive keeps returning false.
        connectedState.calbeRixState?.loading = enabled
    }

    override fun setLoading(enabled: Boolean) {
        with(connectedState.rootState.sessionBusiness) {
            log.debug("setFakeGpsEnabled:$enabled")
            fakeGeolocEnabled = enabled
            // Sets the stored preference as well as the in-memory flag that isLoading reads.
            fakeGeolocPref.setValue(enabled)
        }
    }
}
