/*
 * Holds a latitude and longitude pair that is read from and written to JSON under the short keys
 * lat and lng.
 */
package fr.valtavik.fidelite.model.models.store

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LatLng(@SerialName("lat") val latitude : Double,
                  @SerialName("lng") val longitude : Double,
) {
    // Formatted as "lat,lng"
    override fun toString(): String = "$latitude,$longitude"
}
