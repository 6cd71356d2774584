/*
 * Loads poll questions for the connected state, copying comment, form and main as returned and
 * mapping each form answer to a PollAnswer with its id and label.
 */
package app.business

import fr.valtavik.fidelite.model.models.review.PollAnswer
import fr.valtavik.fidelite.model.models.review.PollQuestions

internal class PollQuestionsContinuation(private val bm: PollRepository) {
    suspend operator fun invoke(): PollQuestions {
        val response = bm.pollApi.getPollQuestions(bm.connectedState)
        val answers = response.formAnswers.map { answer ->
            PollAnswer(answer.id, answer.label)
        }
        val data = PollQuestions(response.comment, response.form, response.main, answers)
        return data
    }
}
