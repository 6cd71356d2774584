/*
 * Carries a password change for one id and service, serialized by kotlinx.serialization with the
 * previous password under the old_password key.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModifyPasswordRequest(
    @SerialName("id") val id: String,
    @SerialName("service") val service: String,
    @SerialName("old_password") val old_password: String,
    @SerialName("password") val password: String,
)
