/*
 * Authentication request body; no field has a default, so callers pass all five, and only fid may
 * be null.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthRequest(
    val id: String,
    val password: String,
    val service: String,
    val fid: String?,
    @SerialName("main_fid")
    val main_fid: String
)
