/*
 * Converts an Android Location into a Location2, with its millisecond time as an Instant and its
 * latitude and longitude.
 */
package app.business

import android.location.Location

import kotlinx.datetime.Instant
import fr.valtavik.fidelite.model.models.store.LatLng
import storeflow.Location2

fun Location.toTrackedLocation(): Location2 {
    return Location2(
        time = Instant.fromEpochMilliseconds(this.time),
        latLng = LatLng(latitude, longitude)
    )
}
