/*
 * Serializable nutrient entry pairing a level string with a numeric content value.
 */
package fr.valtavik.fidelite.model.network.models.products

import kotlinx.serialization.Serializable

@Serializable
data class NutritionalData(
    val level: String,
    val content: Double
)
