/*
 * Pairs an optional key type with its value; each is null when absent.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class ClientPublicKey(
    val type: String? = null,
    val value: String? = null
)
