/*
 * Describes one product entry decoded from JSON with kotlinx.serialization.
 */
package fr.valtavik.fidelite.model.network.models.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing prdqte decodes as null and a missing offers_id as an empty list; the other four fields
 * are required.
 */
@Serializable
data class Article(
    val promo: Boolean,
    @SerialName("product_name")
    val product_name: String,
    @SerialName("prdqte")
    val prdqte: Int? = null,
    @SerialName("prdcode")
    val prdcode: String,
    val picture: String,
    @SerialName("offers_id")
    val offers_id: List<String> = emptyList(),
)
