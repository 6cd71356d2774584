/*
 * Serializable poll form: comment, form and question titles, plus the list of possible answers.
 */
package fr.valtavik.fidelite.model.models.review

import kotlinx.serialization.Serializable

@Serializable
data class PollQuestions(
    val commentTitle: String,
    val formTitle: String,
    val questionTitle: String,
    val answers: List<PollAnswer>
)
