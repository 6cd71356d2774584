/*
 * Pairs a product barcode with its discounted total price, both required strings.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class DiscountedProduct(
    val barcode: String,
    val totalPriceWithDiscount: String
)
