package review

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.review.PollAnswer
import fr.valtavik.fidelite.model.models.review.PollQuestions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ReviewInformationsScreenModel(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState
) : PollAnswerService, CoroutineScope {

    /**
     * Each getter fetches the questions again. Nothing is kept between calls, and the cast throws
     * if the fetched value is not PollQuestions.
     */
    override suspend fun fetchTitle(): String {
        // Récupérer les questions et retourner le titre du formulaire
        val forms = connectedState.pollRepository.questionsCache.get(null) as PollQuestions
        return forms.formTitle
    }

    /**
     * Makes the same fetch and cast as fetchTitle, so both throw under the same conditions.
     */
    override suspend fun fetchAnswers(): List<PollAnswer> {
        // Récupérer les questions et retourner les réponses du formulaire
        val forms = connectedState.pollRepository.questionsCache.get(null) as PollQuestions
        return forms.answers
    }
}
