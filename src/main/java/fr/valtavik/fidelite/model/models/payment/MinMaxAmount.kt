/*
 * Serializable pair of Double bounds; both are required when decoding, having no defaults.
 */
package fr.valtavik.fidelite.model.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class MinMaxAmount(
    val min: Double,
    val max: Double
)
