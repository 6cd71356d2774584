package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a body lacking any of them still decodes.
 */
@Serializable
data class VllPaymentResponse(
    val state: String? = null,
    val message: String? = null,
    val subscription_id: String? = null
)
