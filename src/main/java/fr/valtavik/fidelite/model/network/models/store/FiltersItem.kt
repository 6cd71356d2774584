/*
 * Serializable filter entry whose four string fields are optional and default to null.
 */
package fr.valtavik.fidelite.model.network.models.store

import kotlinx.serialization.Serializable

@Serializable
data class FiltersItem(
    val idicon: String? = null,
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
) {
}
