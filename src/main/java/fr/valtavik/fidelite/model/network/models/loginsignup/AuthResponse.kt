/*
 * Authentication response where a missing key decodes to null, except first_access_app, which
 * falls back to false.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so the snake_case JSON keys stay the same if a
 * property is renamed.
 */
@Serializable
data class AuthResponse(
    val state: String? = null,
    val token: KbToken? = null,
    val user: AuthResponseUser? = null,
    @SerialName("temporary_password")
    val temporary_password: Boolean? = null,
    @SerialName("is_password_expired")
    val is_password_expired: Boolean? = null,
    @SerialName("first_connexion")
    val first_connexion: Boolean? = null,
    @SerialName("new_fid")
    val new_fid: String? = null,
    @SerialName("first_access_app")
    val first_access_app: Boolean = false,
    @SerialName("anonymisation_state")
    val anonymisation_state: Int? = null,
)
