/*
 * Holds one serializable discount: unit and amount are required, while the promo title and promo
 * label are optional.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class DiscountResponse(
    val unit: String,
    val nb: Double,
    val promo_title: String? = null,
    val promo_label: Boolean = false
)
