/*
 * One fee tier between minimum and maximum; when maximum is absent from the JSON it defaults to
 * Double.MAX_VALUE.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class FourTimesResponse(
    val minimum: Double,
    val maximum: Double = Double.MAX_VALUE,
    val fees: Double
)
