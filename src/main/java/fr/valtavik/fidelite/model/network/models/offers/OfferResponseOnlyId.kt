/*
 * Holds only an offer's id, read from the JSON key id.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class OfferResponseOnlyId(
    val id: String
)
