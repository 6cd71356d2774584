/*
 * Serializable monthly dashboard: weekly savings and payments, a breakdown of savings, and the
 * listed articles.
 */
package fr.valtavik.fidelite.model.models.dashboard

import kotlinx.serialization.Serializable

@Serializable
data class DashBoard(
    val month: String,
    val savingsPaymentsByWeek: List<SavingsPaymentsByWeek>,
    val savingsDetails: SavingDetails,
    val articles: List<Article>
)
