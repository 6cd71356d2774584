/*
 * Serializable payment reply holding only a status, which is null when the key is absent.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class PayResponse(
    val status: String? = null
)
