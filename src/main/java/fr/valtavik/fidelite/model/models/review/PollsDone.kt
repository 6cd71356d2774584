/*
 * Serializable wrapper holding the list of completed polls, each one a PollDone.
 */
package fr.valtavik.fidelite.model.models.review

import kotlinx.serialization.Serializable

@Serializable
data class PollsDone(
    val polls: List<PollDone>,
)
