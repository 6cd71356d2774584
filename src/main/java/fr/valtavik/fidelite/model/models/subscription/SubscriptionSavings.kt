/*
 * Serializable savings summary holding a total and a list of Detail entries; every field has a
 * default, so keys missing on decode become zero, empty strings or an empty list.
 */
package fr.valtavik.fidelite.model.models.subscription

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionSavings(
    val total: Double = 0.0,
    val details: List<Detail> = emptyList()
) {
    @Serializable
    data class Detail(
        val avantage: String = "",
        val amount: Double = 0.0,
        val audit: String = "",
        val auditKey: String = ""
    )
}
