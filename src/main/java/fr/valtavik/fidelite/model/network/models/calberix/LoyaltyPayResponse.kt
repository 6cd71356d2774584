/*
 * Serializable loyalty payment reply with a status and optional paid, to-pay and loyalty-status
 * figures.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyPayResponse(
    val content: Content? = null,
    val status: String? = null
) {
    /**
     * Each field defaults to null, so keys missing from the JSON decode as null.
     */
    @Serializable
    data class Content(
        val totalPaid: Double? = null,
        val loyaltyStatus: String? = null,
        val totalToPay: Double? = null
    )
}
