/*
 * Deserializable store-list reply whose missing JSON keys become null, an empty list or false.
 */
package fr.valtavik.fidelite.model.network.models.store

import kotlinx.serialization.Serializable

@Serializable
data class StoreResponse(
    val count: Int? = null,
    val state: String? = null,
    val list: List<StoreItem> = emptyList(),
    val antiwastes: Boolean = false,
)
