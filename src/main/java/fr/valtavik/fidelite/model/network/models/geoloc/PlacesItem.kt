/*
 * Holds an optional place and label, each null when absent.
 */
package fr.valtavik.fidelite.model.network.models.geoloc

import kotlinx.serialization.Serializable

@Serializable
data class PlacesItem(
    val place: String? = null,
    val label: String? = null
)
