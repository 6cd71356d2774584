/*
 * Suggested article with its category; image_url may be null.
 */
package fr.valtavik.fidelite.model.network.models.myshoppinglist

import kotlinx.serialization.Serializable

@Serializable
data class Suggested(
    val article: String,
    val category: String,
    val image_url: String?
)
