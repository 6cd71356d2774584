/*
 * Serializable range from minimum to maximum paired with a fees value, all Doubles.
 */
package fr.valtavik.fidelite.model.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class FourTimesFee(
    val minimum: Double,
    val maximum: Double,
    val fees: Double
)
