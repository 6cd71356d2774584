package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a body lacking either still decodes.
 */
@Serializable
data class VllPaymentResponse(
    val state: String? = null,
    val message: String? = null
)
