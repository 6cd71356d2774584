package fr.valtavik.fidelite.model.network.models.store

import kotlinx.serialization.Serializable

/** One store filter (stores/filters): a service or a kind of store that the map can show alone. */
@Serializable
data class StoreFiltersResponseItem(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
)
