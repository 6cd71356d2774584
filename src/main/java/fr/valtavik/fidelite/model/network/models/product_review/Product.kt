/*
 * Serializable record of one purchased product awaiting a rating, as decoded from a network
 * response.
 */
package fr.valtavik.fidelite.model.network.models.product_review

import kotlinx.serialization.Serializable

@Serializable
data class Product(
  val categoryId: String,
  val label: String,
  val priority: Double,
  val productId: String,
  val productImage: String,
  val purchaseDate: String,
  val uuid: String,
)
