/*
 * Top-level dashboard payload that groups weekly savings and payments, overall saving totals and
 * the article list.
 */
package fr.valtavik.fidelite.model.network.models.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the fields has a default, so a missing key makes decoding fail.
 */
@Serializable
data class DashboardResponse(
    @SerialName("savings_payments_by_week")
    val savings_payments_by_week: List<SavingsPaymentsByWeek>,
    @SerialName("savings_details")
    val savings_details: SavingDetails,
    @SerialName("articles")
    val articles: List<Article>,
)
