/*
 * Decoded reply pairing an fid string, which may be null, with a KbToken.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.Serializable

@Serializable
data class FinalizeSignupResponse(
    val fid: String?,
    val token: KbToken,
)
