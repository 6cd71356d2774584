/*
 * Holds one beacon sighting: its identity, enter and exit times, best signal, last location,
 * consent flags and a list of detections. Beacons match on uuid, major and minor, and the MAC
 * address is ignored. The companion helpers turn detections and locations into JSON. They format
 * timestamps with the shared date format and log or print JSON errors instead of throwing them.
 */
package sdk.beacon

import com.lorveria.helper.LogManager
import geo.GeoLocation
import sdk.time.DateFormats
import sdk.util.DimensionUtils
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class BeaconEvent(
    var macAddress: String = "",
    var uuid: String = "",
    var major: Int = 0,
    var minor: Int = 0,
    var txPower: Int = 0,
    var enterDate: Long = 0,
    var exitDate: Long = 0,
    var bestRssi: Int = 0,
    var bestRssiDate: Long = 0,
    var lastLocation: GeoLocation? = null,
    var consentMedia: Boolean? = null,
    var consentData: Boolean? = null,
    val detectedEvents: ArrayList<DetectedEvent> = arrayListOf()
) {

    data class DetectedEvent(val distance: Double = 0.0, val localDate: Long = 0, val rssi: Int = 0)

    fun isSameBeacon(beaconEvent: BeaconEvent): Boolean =
        uuid == beaconEvent.uuid && (major == beaconEvent.major) && (minor == beaconEvent.minor)

    companion object {
        fun toJsonArray(beaconEvents: ArrayList<DetectedEvent>): JSONArray {
            val detectedEventsJsonArray = JSONArray()

            // Each detection writes only localDate and rssi; distance is left out of the JSON.
            for (event: DetectedEvent in beaconEvents) {
                var eventJson: JSONObject? = null
                try {
                    eventJson = JSONObject()
                    eventJson.put("localDate", DateFormats.dateFormat.format(Date(event.localDate)))
                    eventJson.put("rssi", event.rssi)
                } catch (e: JSONException) {
                    LogManager.log(
                        "DetectedEvent", "asJson: $e", LogManager.Level.ERROR
                    )
                    eventJson = null
                }
                // When an entry fails, a null is still appended, so the array keeps one slot per
                // detection, in the same order.
                detectedEventsJsonArray.put(eventJson)
            }
            return detectedEventsJsonArray
        }

        fun locationToJson(geoLocation: GeoLocation?): JSONObject? {
            // A null location gives null rather than an empty object.
            return geoLocation?.let {
                val formattedDate = DateFormats.dateFormat.format(geoLocation.time)
                try {
                    JSONObject().apply {
                        put("localDate", formattedDate)
                        put("latitude", geoLocation.latitude)
                        put("longitude", geoLocation.longitude)
                        // Only accuracy goes through DimensionUtils.roundedValue; latitude and
                        // longitude are written as they are.
                        put("accuracy", DimensionUtils.roundedValue(geoLocation.accuracy))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
            }
        }
    }
}
