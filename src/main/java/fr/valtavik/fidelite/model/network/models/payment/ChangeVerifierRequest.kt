/*
 * Serializable request with optional old and new values and a type that defaults to "verifier";
 * kotlinx.serialization leaves default-valued fields out of the output unless encodeDefaults is
 * enabled.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class ChangeVerifierRequest(
    val oldValue: String? = null,
    val newValue: String? = null,
    val type: String = "verifier",
)
