/*
 * Submits an offer quiz: starts the section label's loader, then sends the quiz's mystery offer
 * for the offer id.
 */
package app.offers

import fr.valtavik.fidelite.model.models.offers.OfferQuiz
import kotlinx.coroutines.CoroutineScope

class ValidateOfferQuizCoroutine(private val section: QuizNode, private val offerId: String, private val quiz: OfferQuiz) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.section.label.startLoading()
        val quizRepository = this.section.quizRepository as OfferQuizRepository
        // Throws NullPointerException when the quiz has no mystery offer, after the loader has
        // started.
        val offer = this.quiz.mysteryOffer!!
        quizRepository.submitQuiz(this.offerId, offer)
    }
}
