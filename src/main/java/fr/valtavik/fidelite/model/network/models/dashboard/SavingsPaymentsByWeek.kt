/*
 * Describes one week's savings and payment amounts, bounded by start and end dates decoded into
 * kotlinx.datetime Instant values.
 */
package fr.valtavik.fidelite.model.network.models.dashboard

import kotlinx.datetime.Instant as e_2
import serializers.InstantSerializer as g_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both date fields are decoded through the aliased InstantSerializer instead of Instant's default
 * serializer.
 */
@Serializable
data class SavingsPaymentsByWeek(
    @SerialName("start_date")
    @Serializable(g_2::class)
    val start_date: e_2,
    @SerialName("end_date")
    @Serializable(g_2::class)
    val end_date: e_2,
    @SerialName("savings")
    val savings: Double,
    @SerialName("payment")
    val payment: Double,
)
