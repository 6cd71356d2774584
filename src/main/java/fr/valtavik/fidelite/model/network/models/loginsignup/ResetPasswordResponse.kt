/*
 * Password reset reply; email is null when the field is absent.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordResponse(
    val email: String? = null,
)
