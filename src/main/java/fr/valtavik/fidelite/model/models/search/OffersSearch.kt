/*
 * Serializable wrapper holding the non-null list of offer search results.
 */
package fr.valtavik.fidelite.model.models.search

import kotlinx.serialization.Serializable

@Serializable
data class OffersSearch(
    val offers: List<OfferSearchItem>
)
