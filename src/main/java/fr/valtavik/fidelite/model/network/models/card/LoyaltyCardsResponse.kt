/*
 * Serializable wrapper for loyalty cards, empty when the cards key is absent.
 */
package fr.valtavik.fidelite.model.network.models.card

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyCardsResponse(val cards: List<LoyaltyCardItem> = emptyList())
