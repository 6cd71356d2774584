package fr.valtavik.fidelite.model.models.offers

import kotlinx.serialization.Serializable

/**
 * Données nécessaires pour l'opt-in.
 *
 * @param brd Les données d'opt-in BRD
 */
@Serializable
data class OptInData(
    val brd: OptInBrd,
)
