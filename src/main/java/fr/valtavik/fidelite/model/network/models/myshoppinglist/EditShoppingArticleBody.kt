/*
 * Carries an article's edited state, encoded as a JSON request body.
 */
package fr.valtavik.fidelite.model.network.models.myshoppinglist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional fields default to null; a Json instance with encodeDefaults off leaves such keys out
 * instead of sending null. Quantity is sent as text.
 */
@Serializable
data class EditShoppingArticleBody(
    @SerialName("type")
    val type: String,
    @SerialName("name")
    val name: String,
    @SerialName("external_id")
    val external_id: String? = null,
    @SerialName("strikethrough")
    val strikethrough: Boolean,
    @SerialName("quantity")
    val quantity: String,
    @SerialName("custom")
    val custom: String? = null,
    @SerialName("category")
    val category: String? = null,
    @SerialName("date_start")
    val date_start: String? = null,
    @SerialName("date_end")
    val date_end: String? = null,
    @SerialName("image_url")
    val image_url: String? = null,
)
