/*
 * Closed set of product-rating states: nothing to rate, a batch of products awaiting review, or
 * reviews already sent; only Reviews carries data, and the sealed hierarchy lets
 * kotlinx.serialization encode it polymorphically.
 */
package fr.valtavik.fidelite.model.models.product_review

import kotlinx.serialization.Serializable

@Serializable
sealed class ProductRatingStatus {
    @Serializable
    object Empty: ProductRatingStatus()

    @Serializable
    data class Reviews(val productsToRate: ProductsToRate): ProductRatingStatus()

    @Serializable
    object Sent: ProductRatingStatus()
}
