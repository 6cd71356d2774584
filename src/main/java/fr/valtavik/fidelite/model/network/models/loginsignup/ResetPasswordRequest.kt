/*
 * Request body for a password reset, identified by id and service.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    val id: String,
    val service: String,
)
