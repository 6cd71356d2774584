package app.business

import android.location.Location

import datetime.TimestampedTime
import fr.valtavik.fidelite.model.models.store.LatLng
import storeflow.Location2

/**
 * Location.time is in epoch milliseconds. Only time, latitude and longitude survive the
 * conversion.
 */
fun Location.toTrackedLocation(): Location2 {
    return Location2(
        time = TimestampedTime.fromMillis(this.time),
        location = LatLng(latitude, longitude)
    )
}
