/*
 * Serializable request carrying ids, two status flags and a nested RequestUser, with property
 * names used as the serialized keys.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.Serializable

@Serializable
data class FinalizeSignupRequest(
    val id: String,
    val service: String,
    val fid: String,
    val main_fid: String,
    val has_password: Boolean,
    val is_activated: Boolean,
    val user: RequestUser
)
