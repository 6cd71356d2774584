package app.business

import geoloc.LocationStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Bridges a callback into a suspended caller. A Continuation resumes only once, so a second invoke
 * throws IllegalStateException.
 */
class LocationStatusCallback(private val locationTracker: GeolocHelperImpl, private val continuation: Continuation<LocationAvailableStatus>) : (LocationStatus) -> Unit {
    override fun invoke(status: LocationStatus) {
        // A null flags() logs every entry as "null". The combined entries are true if either GPS
        // or network is.
        val msg = StringBuilder("Location status:")
            .append(StringBuilder("\nisLocationPresent = ${status.flags()?.let { it.isGpsPresent || it.isNetworkPresent }}").toString())
            .append(StringBuilder("\nisLocationUsable = ${status.flags()?.let { it.isGpsUsable || it.isNetworkUsable }}").toString())
            .append(StringBuilder("\nisBlePresent = ${status.flags()?.isBlePresent}").toString())
            .append(StringBuilder("\nisBleUsable = ${status.flags()?.isBleUsable}").toString())
            .append(StringBuilder("\nisGpsPresent = ${status.flags()?.isGpsPresent}").toString())
            .append(StringBuilder("\nisGpsUsable = ${status.flags()?.isGpsUsable}").toString())
            .append(StringBuilder("\nisNetworkLocationPresent = ${status.flags()?.isNetworkPresent}").toString())
            .append(StringBuilder("\nisNetworkLocationUsable = ${status.flags()?.isNetworkUsable}").toString()).toString()
        locationTracker.logger.debug(msg)
        // The result is always true with no error, whatever the flags say; the flags only reach
        // the log.
        continuation.resume(LocationAvailableStatus(true, null))
    }
}
