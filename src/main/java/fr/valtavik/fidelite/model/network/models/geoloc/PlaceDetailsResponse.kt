/*
 * Pairs an optional Address with an optional Location, both null when missing.
 */
package fr.valtavik.fidelite.model.network.models.geoloc

import kotlinx.serialization.Serializable

@Serializable
data class PlaceDetailsResponse(
        val address: Address? = null,
        val location: Location? = null,
)
