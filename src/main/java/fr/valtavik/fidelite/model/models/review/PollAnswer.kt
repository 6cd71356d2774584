/*
 * Serializable answer option pairing a string id with a label; both fields are required.
 */
package fr.valtavik.fidelite.model.models.review

import kotlinx.serialization.Serializable

@Serializable
data class PollAnswer(
    val id: String,
    val label: String
)
