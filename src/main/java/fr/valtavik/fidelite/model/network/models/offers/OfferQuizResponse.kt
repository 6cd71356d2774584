/*
 * Serializable quiz result with a required success flag; state and mystery_offer default to null
 * when absent.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class OfferQuizResponse(
    val success: Boolean,
    val state: String? = null,
    val mystery_offer: OfferResponse? = null
)
