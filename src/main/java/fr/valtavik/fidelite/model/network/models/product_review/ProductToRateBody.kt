/*
 * Request body carrying one product's integer score and an optional, nullable comment.
 */
package fr.valtavik.fidelite.model.network.models.product_review

import kotlinx.serialization.Serializable

@Serializable
data class ProductToRateBody(
  val comment: String?,
  val productId: String,
  val score: Int,
  val uuid: String,
)
