/*
 * Holds the single id string decoded from a creation reply.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.Serializable

@Serializable
data class CreationResponse(
    val id: String
)
