/*
 * Holds an additive and its harmfulness as two strings, serializable with kotlinx.
 */
package fr.valtavik.fidelite.model.network.models.products

import kotlinx.serialization.Serializable

@Serializable
data class Additive(
    val harmfulness: String,
    val additive: String
)
