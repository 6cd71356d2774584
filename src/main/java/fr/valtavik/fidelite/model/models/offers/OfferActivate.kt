/*
 * Holds a serializable state with nullable code, link and reason, where only reason may be
 * omitted.
 */
package fr.valtavik.fidelite.model.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class OfferActivate(
    val state: String,
    val code: String?,
    val codeLink: String?,
    val reason: String? = null
)
