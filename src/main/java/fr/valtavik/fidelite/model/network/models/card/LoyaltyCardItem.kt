/*
 * Serializable loyalty card record mapped from snake_case JSON keys.
 */
package fr.valtavik.fidelite.model.network.models.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if user_name, card_id, card_ean or brand_name is missing; description defaults to
 * empty text and brand_id to null.
 */
@Serializable
data class LoyaltyCardItem(
    @SerialName("user_name") val userName: String,
    val description: String = "",
    @SerialName("card_id") val cardId: String,
    @SerialName("card_ean") val cardEan: String,
    @SerialName("brand_name") val brandName: String,
    @SerialName("brand_id") val brandId: String? = null,
) {
    override fun toString(): String =
        "LoyaltyCardItem(user_name=$userName, description=$description, card_id=$cardId, " +
            "card_ean=$cardEan, brand_name=$brandName, brand_id=$brandId)"
}
