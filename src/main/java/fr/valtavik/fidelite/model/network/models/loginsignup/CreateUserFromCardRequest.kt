/*
 * Serializable request made of a required id and service, a nullable fid, and a nested
 * RequestUser.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.Serializable

@Serializable
data class CreateUserFromCardRequest (
    val id: String,
    val service: String,
    val fid: String?,
    val user: RequestUser,
)
