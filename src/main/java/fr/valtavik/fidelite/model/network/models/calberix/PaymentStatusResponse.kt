/*
 * Decodes a payment status reply; every field defaults to null, so missing keys still decode.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusResponse(
    val content: Content? = null,
    val status: String? = null,
) {
    @Serializable
    data class Content(
        val paymentStatus: String? = null,
    )
}
