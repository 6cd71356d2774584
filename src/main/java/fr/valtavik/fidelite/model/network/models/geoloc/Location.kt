/*
 * Longitude and latitude pair; each stays null when absent from the input.
 */
package fr.valtavik.fidelite.model.network.models.geoloc

import kotlinx.serialization.Serializable

@Serializable
data class Location(
        val lng: Double? = null,
        val lat: Double? = null
)
