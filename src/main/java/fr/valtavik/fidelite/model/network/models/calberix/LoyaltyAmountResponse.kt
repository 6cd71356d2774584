/*
 * Serializable loyalty amount reply: a required status string and a nested content holding the
 * numeric loyalty value.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyAmountResponse(
    val status: String,
    val content: Content
) {
    @Serializable
    data class Content(
        val loyaltyValue: Double
    )
}
