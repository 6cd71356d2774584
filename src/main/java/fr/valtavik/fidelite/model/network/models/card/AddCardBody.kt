/*
 * Request body whose snake_case property names serialize directly as JSON keys; brand_id and
 * description accept null.
 */
package fr.valtavik.fidelite.model.network.models.card

import kotlinx.serialization.Serializable

@Serializable
data class AddCardBody(
    val card_ean: String,
    val brand_id: String?,
    val brand_name: String,
    val user_name: String,
    val description: String?
)
