/*
 * Response listing products to rate, plus a flag saying whether a comment is mandatory.
 */
package fr.valtavik.fidelite.model.network.models.product_review

import kotlinx.serialization.Serializable

@Serializable
data class ProductsToRateResponse(
  val mandatory_comment: Boolean,
  val product_list: List<Product>,
)
