/*
 * Offers static helpers for test apps that record a Home or Work place at given coordinates, plus
 * visit generators that log a warning and obtain the ProximityManager instance. The place setters
 * wrap the coordinates in a Location, and setPlace copies them into a GeoPoint that goes to the
 * visit manager together with the chosen filter. Every public entry point first logs a warning
 * under one shared tag.
 */
package com.lorveria

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.annotation.Keep
import com.lorveria.geodata.model.SPTVisit
import geo.GeoPoint

@Keep
class SPTTestPlacesCallbacks {
    companion object {
        /**
         * Tag used by every warning this class writes to the log.
         */
        private const val LOG_TAG = "SPTProximityTesting"

        @Deprecated(message = "This method must not be used on your prod app")
        @JvmStatic
        @Keep
        fun generateOvernightVisitFromLatLong(context: Context, latitude: Double?, longitude: Double?) {
            Log.w(LOG_TAG, "Calling: generateHomeVisitFromLatLong; This method must not be used on your prod app")
            ProximityManager.getInstance(context)
        }

        @Deprecated(message = "This method must not be used on your prod app")
        @JvmStatic
        @Keep
        fun generateSameDayVisitFromLatLong(context: Context, latitude: Double?, longitude: Double?,
                                             startingHour: Int, endingHour: Int) {
            Log.w(LOG_TAG, "Calling: generateSameDayVisitFromLatLong; This method must not be used on your prod app")
            // Equal hours pass this check: 9 and 9 continues, while 10 and 9 logs a second warning
            // and returns before the manager is obtained.
            if(startingHour > endingHour) {
                Log.w(LOG_TAG, "startingHour > endingHour, not possible on the same day; The function won't be called")
                return
            }
            ProximityManager.getInstance(context)
        }

        @Deprecated(message = "This method must not be used on your prod app")
        @JvmStatic
        @Keep
        fun setHomePlaceAtLatLong(context: Context, latitude: Double?, longitude: Double?) {
            Log.w(LOG_TAG, "Calling: setCurrentLocationAsHomePlace; This method must not be used on your prod app")
            val location = Location("Dummy")
            // A null latitude or longitude throws NullPointerException here, before any place is
            // stored.
            location.latitude = latitude!!
            location.longitude = longitude!!
            setPlace(context, SPTVisit.SPTVisitFilter.Home, location)
        }

        @Deprecated(message = "This method must not be used on your prod app")
        @JvmStatic
        @Keep
        fun setWorkPlaceAtLatLong(context: Context, latitude: Double?, longitude: Double?) {
            Log.w(LOG_TAG, "Calling: setWorkPlaceFromLatLong; This method must not be used on your prod app")
            val location = Location("Dummy")
            location.latitude = latitude!!
            location.longitude = longitude!!
            setPlace(context, SPTVisit.SPTVisitFilter.Work, location)
        }


        private fun setPlace(context: Context, visitFilter: SPTVisit.SPTVisitFilter, location: Location) {
            val lorveRia = ProximityManager.getInstance(context)
            // Only latitude and longitude are copied from the Location into the GeoPoint, so the
            // Location's provider name is not passed on.
            val geoPoint = GeoPoint()
            geoPoint.longitude = location.longitude
            geoPoint.latitude = location.latitude
            lorveRia.geoDataManager.visitManager.setPlace(context, visitFilter, geoPoint)
        }
    }
}
