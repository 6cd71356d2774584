/*
 * Carries a serializable offer activation result; state and code have no defaults, so both are
 * required when decoding.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class OfferActivateResponse(
    val state: String,
    val code: String?,
    val code_link: String? = null,
    val reason: String? = null,
)
