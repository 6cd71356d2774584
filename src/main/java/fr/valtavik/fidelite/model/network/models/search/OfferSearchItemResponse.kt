package fr.valtavik.fidelite.model.network.models.search

import kotlinx.serialization.Serializable

/** One offer found by the offer search (v1/user/me/search). */
@Serializable
data class OfferSearchItemResponse(
    val id: String,
    val title: String,
    val description: String? = null,
    val imageUrl: String? = null
)
