/*
 * Holds one article with its category and ean as a serializable record.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the three is missing.
 */
@Serializable
data class CategoryArticle(
    val article: String,
    val category: String,
    val ean: String,
)
