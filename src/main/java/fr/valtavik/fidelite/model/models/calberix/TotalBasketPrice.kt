/*
 * Serializable basket totals, with both amounts kept as nullable strings rather than numbers.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class TotalBasketPrice(
    val totalPrice: String?,
    val totalDiscount: String?
)
