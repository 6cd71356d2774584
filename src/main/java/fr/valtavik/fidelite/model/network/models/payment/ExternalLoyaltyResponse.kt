/*
 * Wraps an optional ExternalLoyalty, which decodes to null when the key is absent.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class ExternalLoyaltyResponse(
    val externalLoyalty: ExternalLoyalty? = null
)
