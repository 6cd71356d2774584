/*
 * Deserializable store-locator reply; each field has a default, so missing JSON keys give empty
 * lists or null.
 */
package fr.valtavik.fidelite.model.network.models.store

import kotlinx.serialization.Serializable

@Serializable
data class StoreLocatorResponse(
    val stores: List<StoreItem> = emptyList(),
    val bounds: List<Double> = emptyList(),
    val state: String? = null,
    val point: Point? = null,
)
