/*
 * Discount record; absent keys decode to empty text, 0.0 or false through the defaults.
 */
package fr.valtavik.fidelite.model.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class Discount(
    val unit: String = "",
    val nb: Double = 0.0,
    val promoTitle: String = "",
    val promoLabel: Boolean = false,
)
