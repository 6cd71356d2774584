/*
 * Serializable token record whose snake_case property names are used unchanged as the serialized
 * keys.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.Serializable

@Serializable
data class KbToken(
    val token_type: String,
    val scope: String,
    val refresh_token: String,
    val expires_in: Long,
    val access_token: String
)
