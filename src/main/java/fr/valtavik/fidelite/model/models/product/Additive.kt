/*
 * Serializable pairing of an additive string with its AdditiveHarmfullness level.
 */
package fr.valtavik.fidelite.model.models.product

import kotlinx.serialization.Serializable

@Serializable
data class Additive(
    val harmfulness: AdditiveHarmfullness,
    val additive: String
)
