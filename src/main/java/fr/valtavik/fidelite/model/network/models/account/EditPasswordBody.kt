/*
 * Serializable body with id, old_password and password; service may be absent from decoded input
 * and then stays null.
 */
package fr.valtavik.fidelite.model.network.models.account

import kotlinx.serialization.Serializable

@Serializable
data class EditPasswordBody(
    val id: String,
    val old_password: String,
    val password: String,
    val service: String? = null,
)
