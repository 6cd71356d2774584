/*
 * Serializable item with optional article, category and EAN strings, each null when absent.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class CategoryArticleItem(
    val article: String? = null,
    val category: String? = null,
    val ean: String? = null,
)
