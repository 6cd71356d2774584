/*
 * Serializable record of savings and payment amounts for one span bounded by two instants, which
 * are encoded through InstantSerializer.
 */
package fr.valtavik.fidelite.model.models.dashboard

import kotlinx.datetime.Instant as e_2
import serializers.InstantSerializer as g_2
import kotlinx.serialization.Serializable

/**
 * Both amounts default to 0.0, so decoded input may omit either.
 */
@Serializable
data class SavingsPaymentsByWeek(
    @Serializable(with = g_2::class) val startDate: e_2,
    @Serializable(with = g_2::class) val endDate: e_2,
    val savings: Double = 0.0,
    val payment: Double = 0.0,
)
