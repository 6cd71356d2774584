/*
 * Carries a server public key as two nullable strings, type and value.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class ServerPublicKey(
    val type: String? = null,
    val value: String? = null
)
