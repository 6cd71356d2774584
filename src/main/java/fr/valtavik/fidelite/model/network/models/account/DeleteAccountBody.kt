/*
 * Serializable request body pairing a nullable message with a required password.
 */
package fr.valtavik.fidelite.model.network.models.account

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountBody(
    val message: String?,
    val password: String,
)
