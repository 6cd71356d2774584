/*
 * Serializable detail entry where every field has a default, so keys absent from the input fall
 * back to those defaults instead of failing decoding.
 */
package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Detail(
    val avantage: String = "",
    val amount: Double = 0.0,
    val audit: String = "",
    val audit_key: String = ""
)
