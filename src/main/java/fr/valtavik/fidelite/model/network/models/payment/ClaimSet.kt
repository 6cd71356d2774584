/*
 * Holds four optional issuer fields, each null when missing from the serialized input.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class ClaimSet(
    val issuerId: String? = null,
    val issuerVersion: String? = null,
    val issuerName: String? = null,
    val issuerSDKVersion: String? = null
)
