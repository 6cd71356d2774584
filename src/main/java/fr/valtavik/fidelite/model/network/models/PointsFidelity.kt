/*
 * Holds a loyalty points balance and its currency, decoded from the points_fidelity object of Me.
 */
package fr.valtavik.fidelite.model.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either is absent.
 */
@Serializable
data class PointsFidelity(
    @SerialName(value = "currency") val currency: String,
    @SerialName(value = "balance") val balance: Double
)
