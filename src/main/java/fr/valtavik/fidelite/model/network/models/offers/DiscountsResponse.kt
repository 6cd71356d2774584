/*
 * Serializable wrapper holding the offers plus a required next_promos string and an integer
 * anonymisation state.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class DiscountsResponse(
    val offers: OffersResponse,
    val next_promos: String,
    val anonymisation_state: Int
)
