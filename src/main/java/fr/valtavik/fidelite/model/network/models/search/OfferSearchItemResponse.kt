package fr.valtavik.fidelite.model.network.models.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One offer found by the offer search (v1/user/me/search). */
@Serializable
data class OfferSearchItemResponse(
    val id: String,
    val title: String,
    val type: String,
    @SerialName("ean_labels")
    val eanLabels: List<String> = emptyList()
)
