/*
 * Serializable wrapper pairing a comment-required flag with a list of ProductRatings; neither
 * field has a default.
 */
package fr.valtavik.fidelite.model.models.product_review

import kotlinx.serialization.Serializable

@Serializable
data class ProductsToRate(
    val isCommentRequired: Boolean,
    val productRatings: List<ProductRatings>
)
