/*
 * Serializable token request whose JSON keys come from the SerialName annotations and match the
 * snake_case property names.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The one-argument constructor sets grant_type to "refresh_token", redirect_uri to empty and scope
 * to "*", and fills the other fields with fixed values, so callers supply only the refresh token.
 */
@Serializable
data class TokenRequest(
    @SerialName("grant_type")
    val grant_type: String,
    @SerialName("code")
    val code: String,
    @SerialName("redirect_uri")
    val redirect_uri: String,
    @SerialName("client_id")
    val client_id: String,
    @SerialName("client_secret")
    val client_secret: String,
    @SerialName("scope")
    val scope: String,
    @SerialName("refresh_token")
    val refresh_token: String,
) {
    // Request for a new access token from a refresh token
    constructor(
        refresh_token: String
    ) : this(
        "refresh_token",
        "code",
        "",
        "YOUR_CLIENT_ID",
        "YOUR_CLIENT_SECRET",
        "*",
        refresh_token
    )
}
