/*
 * Serializable body holding one sapCode, required because it has no default.
 */
package fr.valtavik.fidelite.model.network.models.store

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteBody(
    val sapCode: String
)
