/*
 * Serializable record of a product with its purchase date; reviewed defaults to false when the
 * field is absent from decoded input.
 */
package fr.valtavik.fidelite.model.models.product_review

import kotlinx.serialization.Serializable

@Serializable
data class ProductRatings(
    val label: String,
    val productId: String,
    val productImage: String,
    val purchaseDate: String,
    val uuid: String,
    val reviewed: Boolean = false
)
