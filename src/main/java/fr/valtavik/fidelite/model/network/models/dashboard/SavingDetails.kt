/*
 * Holds three required saving amounts, decoded as doubles from the vouchers, immediate_reduction
 * and cagnottage keys.
 */
package fr.valtavik.fidelite.model.network.models.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavingDetails(
    @SerialName("vouchers")
    val vouchers: Double,
    @SerialName("immediate_reduction")
    val immediate_reduction: Double,
    @SerialName("cagnottage")
    val cagnottage: Double,
)
