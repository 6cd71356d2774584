package fr.valtavik.fidelite.model.models.offers

import kotlinx.serialization.Serializable

/**
 * Données sur un opt-in.
 *
 * @param key La clé d'opt-in
 * @param isOptIn Indique si l'opt-in est actif
 * @param id L'identifiant de l'opt-in
 */
@Serializable
data class OptInBrd(
    val key: String,
    val isOptIn: Boolean,
    val id: String,
)
