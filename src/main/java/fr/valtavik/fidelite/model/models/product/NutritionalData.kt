/*
 * Serializable nutrient reading: a level string with a Double content.
 */
package fr.valtavik.fidelite.model.models.product

import kotlinx.serialization.Serializable

@Serializable
data class NutritionalData(
    val level: String,
    val content: Double
)
