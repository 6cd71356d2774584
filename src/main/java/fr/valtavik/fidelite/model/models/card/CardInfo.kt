/*
 * Holds serializable card details in which only the brand name and user name are required and
 * every other field may be null.
 */
package fr.valtavik.fidelite.model.models.card

import kotlinx.serialization.Serializable

@Serializable
data class CardInfo(
    val cardEan: String?,
    val brandId: String?,
    val brandName: String,
    val userName: String,
    val description: String?
)
