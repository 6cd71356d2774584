/*
 * Describes one shopping-list entry decoded with kotlinx.serialization; only quantity has a
 * default value (an empty string), and the five nullable fields accept null.
 */
package fr.valtavik.fidelite.model.network.models.myshoppinglist

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingItem(
    val type: String,
    val strikethrough: Boolean,
    val quantity: String = "",
    val name: String,
    val id: String,
    val external_id: String?,
    val custom: String?,
    val image_url: String?,
    val date_start: String?,
    val date_end: String?,
    val category: String
)
