package fr.valtavik.fidelite.model.models.offers

import kotlinx.serialization.Serializable

/**
 * Données du mini-jeu Quiz.
 *
 * @param success Indique si le quiz est réussi
 * @param state État du quiz
 * @param mysteryOffer Offre mystère
 */
@Serializable
data class OfferQuiz(
    val success: Boolean,
    val state: String?,
    val mysteryOffer: Offer?,
)
