/*
 * Serializable article suggestion holding its category and a nullable image URL.
 */
package fr.valtavik.fidelite.model.models.shopping

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedInfo(
    val imageUrl: String?,
    val category: String,
    val article: String,
)
