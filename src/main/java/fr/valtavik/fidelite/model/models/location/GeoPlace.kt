package fr.valtavik.fidelite.model.models.location

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either is missing.
 */
@Serializable
data class GeoPlace(
    val id: String,
    val address: String,
)

/** A place under the names that the store map's reset gives: its text ([description], the address) and its id ([placeId]). */
fun GeoPlace(description: CharSequence, placeId: String) = GeoPlace(id = placeId, address = description.toString())
