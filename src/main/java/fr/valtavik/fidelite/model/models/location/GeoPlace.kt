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
