/*
 * Holds a serializable loyalty card in which every identifier, name and the EAN are required and
 * only the logo may be null.
 */
package fr.valtavik.fidelite.model.models.card

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyCard(
    val userName: String,
    val description: String,
    val cardId: String,
    val cardEan: String,
    val brandName: String,
    val brandId: String,
    val cardLogo: String?
)
