/*
 * Holds a token response decoded from JSON, where SerialName maps each snake_case key such as
 * expires_in onto a camelCase property, while scope needs no mapping.
 */
package fr.valtavik.fidelite.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KbToken(
    @SerialName("token_type")
    val tokenType: String,
    val scope: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("expires_in")
    val expiresIn: Long,
    @SerialName("access_token")
    val accessToken: String,
) {
    override fun toString(): String =
        "KbToken(token_type=$tokenType, scope=$scope, refresh_token=$refreshToken, expires_in=$expiresIn, access_token=$accessToken)"
}
