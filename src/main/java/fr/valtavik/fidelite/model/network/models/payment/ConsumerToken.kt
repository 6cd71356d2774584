/*
 * Carries a single optional token value, null when missing from the input.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class ConsumerToken(
    val value: String? = null
)
