/*
 * Serializable request body naming an offer by id and key, with a nullable mentor code.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class OfferClipBody(
    val id: String,
    val key: String,
    val mentor_code: String?,
)
