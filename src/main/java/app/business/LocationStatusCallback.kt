/*
 * Handles a location settings response by logging its per-provider states through the tracker's
 * logger and resuming a waiting coroutine with an available status.
 */
package app.business

import com.google.android.gms.location.LocationSettingsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes its continuation on every invoke, so it must be invoked at most once; a second resume of
 * the same Kotlin continuation throws.
 */
class LocationStatusCallback(private val locationTracker: GeolocHelperImpl, private val continuation: Continuation<LocationAvailableStatus>) : (LocationSettingsResponse) -> Unit {
    override fun invoke(status: LocationSettingsResponse) {
        // A null locationSettingsStates logs every entry as "null". The combined entries are true
        // if either GPS or network is.
        val msg = StringBuilder("Location status:")
            .append(StringBuilder("\nisLocationPresent = ${status.locationSettingsStates?.let { it.isGpsPresent || it.isNetworkLocationPresent }}").toString())
            .append(StringBuilder("\nisLocationUsable = ${status.locationSettingsStates?.let { it.isGpsUsable || it.isNetworkLocationUsable }}").toString())
            .append(StringBuilder("\nisBlePresent = ${status.locationSettingsStates?.isBlePresent}").toString())
            .append(StringBuilder("\nisBleUsable = ${status.locationSettingsStates?.isBleUsable}").toString())
            .append(StringBuilder("\nisGpsPresent = ${status.locationSettingsStates?.isGpsPresent}").toString())
            .append(StringBuilder("\nisGpsUsable = ${status.locationSettingsStates?.isGpsUsable}").toString())
            .append(StringBuilder("\nisNetworkLocationPresent = ${status.locationSettingsStates?.isNetworkLocationPresent}").toString())
            .append(StringBuilder("\nisNetworkLocationUsable = ${status.locationSettingsStates?.isNetworkLocationUsable}").toString()).toString()
        // Logging happens before resuming, so the message is written before the waiting coroutine
        // continues.
        locationTracker.logger.debug(msg)
        // The result is LocationAvailableStatus(true, null) whatever the logged states say,
        // including when locationSettingsStates is null.
        continuation.resume(LocationAvailableStatus(true, null))
    }
}
