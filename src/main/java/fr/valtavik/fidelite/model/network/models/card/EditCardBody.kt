/*
 * Serializable request body carrying a card's EAN, user name and optional description under
 * snake_case JSON keys.
 */
package fr.valtavik.fidelite.model.network.models.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditCardBody(
    @SerialName("card_ean") val cardEan: String,
    @SerialName("user_name") val userName: String,
    val description: String?
) {
    /**
     * Prints the JSON key names rather than the Kotlin property names.
     */
    override fun toString(): String =
        "EditCardBody(card_ean=$cardEan, user_name=$userName, description=$description)"
}
