/*
 * Decodes poll question texts along with the "form_answers" array of FormAnswer choices; every key
 * is required, so a missing one fails decoding.
 */
package fr.valtavik.fidelite.model.network.models.review

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class GetPollQuestionsResponse(
    val comment: String,
    val form: String,
    @SerialName("form_answers")
    val formAnswers: List<FormAnswer>,
    val main: String
)
