/*
 * Holds decoded fees: a list of deferred fee values and fee tiers read from the JSON key "4x".
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeesResponse(
    val deferred: List<Double>,
    @SerialName("4x")
    val fourTimes: List<FourTimesResponse>
)
