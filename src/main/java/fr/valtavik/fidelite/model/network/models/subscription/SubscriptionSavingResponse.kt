/*
 * Holds a savings total and its Detail entries; both have defaults, so an empty JSON object still
 * decodes.
 */
package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionSavingResponse(
    val total: Double = 0.0,
    val details: List<Detail> = emptyList()
)
