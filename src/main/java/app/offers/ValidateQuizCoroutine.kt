/*
 * Submits the presenter's quiz answer and answers the result with a dialog. On failure, an info
 * dialog is shown whose button only closes it. On success, the quiz is fetched again, and then a
 * confirm dialog appears: with a mystery offer its button opens a promo screen, and without one
 * its button reloads the offer.
 */
package app.offers

import app.common.showScreen
import app.popups.DialogScreen
import app.offers4.OfferScreenFactory
import app.services.strings
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.offers.OfferQuiz

class ValidateQuizCoroutine(
    private val presenter: OfferTypeJ,
    private val quizId: String,
    private val connected: SessionSource
) {
    suspend fun run() {
        // With no answer yet, nothing is submitted and no dialog is shown.
        val answer = presenter.quizState.answer ?: return
        val quiz = (presenter.model as OfferTypeJModel).submitQuiz(quizId, answer)
        if (!quiz.success) {
            presenter.dialogView.show(
                DialogScreen(
                    OfferInfoDialog(
                        strings.quizFailedTitle,
                        strings.quizFailedMessage,
                        strings.quizFailedButton,
                        ValidateQuizDismissAction(presenter)
                    ),
                    false
                ),
                true
            )
            // Stops here so that a failed submission never refetches the quiz or shows a result.
            return
        }
        (presenter.model as OfferTypeJModel).fetchQuiz(quizId)
        showResult(quiz)
    }

    private fun showResult(quiz: OfferQuiz) {
        // A mystery offer picks the dialog whose action opens a promo screen; otherwise the action
        // reloads the offer.
        if (quiz.mysteryOffer != null) {
            presenter.dialogView.show(
                DialogScreen(
                    OfferConfirmDialog(
                        strings.quizMysteryTitle,
                        strings.quizMysteryMessage,
                        strings.quizMysteryButton,
                        ValidateQuizSuccessAction(presenter, quiz, connected)
                    ),
                    false
                ),
                true
            )
        } else {
            presenter.dialogView.show(
                DialogScreen(
                    OfferConfirmDialog(
                        strings.quizSuccessTitle,
                        strings.quizSuccessMessage,
                        strings.quizSuccessButton,
                        ValidateQuizRetryAction(presenter)
                    ),
                    false
                ),
                true
            )
        }
    }

    class ValidateQuizSuccessAction(
        private val presenter: OfferTypeJ,
        private val quiz: OfferQuiz,
        private val connected: SessionSource
    ) : () -> Unit {
        override fun invoke() {
            presenter.dialogView.close()
            // The dialog is closed first, so it also closes when there is no mystery offer and the
            // action returns early.
            val offer = quiz.mysteryOffer ?: return
            // Null when the presenter has no store, and passed on to createPromoScreen as it is.
            val code = presenter.store?.name
            val dialogView = presenter.dialogView
            // When createPromoScreen returns null, nothing more is shown after the dialog closes.
            OfferScreenFactory.createPromoScreen(offer, connected, code, dialogView)?.let {
                showScreen(dialogView, it, true)
            }
        }
    }

    class ValidateQuizDismissAction(private val presenter: OfferTypeJ) : () -> Unit {
        override fun invoke() {
            presenter.dialogView.close()
        }
    }

    class ValidateQuizRetryAction(private val presenter: OfferTypeJ) : () -> Unit {
        override fun invoke() {
            // Unlike the other actions, this one leaves the dialog open and runs the reload inside
            // presenter.launch.
            presenter.launch {
                presenter.reloadOffer()
            }
        }
    }
}
