/*
 * Serializable request body with a single required string field, mentor.
 */
package fr.valtavik.fidelite.model.network.models.onBoarding

import kotlinx.serialization.Serializable

@Serializable
data class AddMentorCodeRequest(
    val mentor: String
)
