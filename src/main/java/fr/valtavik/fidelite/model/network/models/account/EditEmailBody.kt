/*
 * Serializable request body holding a mail string and a password, both required.
 */
package fr.valtavik.fidelite.model.network.models.account

import kotlinx.serialization.Serializable

@Serializable
data class EditEmailBody (
    val mail: String,
    val password: String,
)
