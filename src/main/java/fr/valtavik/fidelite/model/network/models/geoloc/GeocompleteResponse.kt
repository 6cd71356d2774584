/*
 * Holds an optional session token and a list of places that defaults to empty.
 */
package fr.valtavik.fidelite.model.network.models.geoloc

import kotlinx.serialization.Serializable

@Serializable
data class GeocompleteResponse(
        val session_token: String? = null,
        val places: List<PlacesItem> = emptyList(),
)
