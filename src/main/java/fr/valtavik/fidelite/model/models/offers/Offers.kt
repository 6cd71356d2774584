package fr.valtavik.fidelite.model.models.offers

import kotlinx.serialization.Serializable

/**
 * Liste des offres.
 *
 * @param subscription Liste des offres d'abonnement
 * @param optIn Données nécessaires pour l'opt-in
 * @param highlighted Liste des offres mises en exergue
 * @param generic Liste des offres génériques
 * @param brd Liste des offres brd
 */
@Serializable
data class Offers(
    val subscription: List<Offer>,
    val optIn: OptInData?,
    val highlighted: List<Offer>,
    val generic: List<Offer>,
    val brd: List<Offer>
)
