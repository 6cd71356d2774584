/*
 * Checks a quiz answer for one offer and shows the outcome. It loads the quiz result for the offer
 * and the current quiz state's label, then pushes one of three dialogs onto the view model's event
 * holder.
 */
package app.offers

import app.base.BaseItem
import app.dialog.DialogView
import app.factory.strings
import app.ui2.ScopedTicker

class ValidateOfferCoroutine(
    private val viewModel: QuizNode,
    private val offerId: String
) {
    suspend fun run() {
        val quizState = viewModel.quizState
        // Without a label there is nothing to check, so no request is made and no dialog is shown.
        val stateName = quizState.label ?: return
        // The card's model (its repository) answers the quiz; stateStore is its loader.
        val quizData = (viewModel.repository as OfferQuizRepository).loadQuiz(offerId, stateName)
        val ok = quizData.success
        with(viewModel) {
            if (ok) {
                // A mystery offer gets a confirm dialog whose button launches QuizAnswerCoroutine
                // with the loaded result. A plain success or a failure only dismisses its dialog.
                if (quizData.mysteryOffer != null) {
                    DialogView.push(eventHolder, ScopedTicker(
                        OfferConfirmDialog(strings.quizMysteryTitle(), strings.quizMysteryMessage(), strings.quizMysteryButton()) {
                            BaseItem.launch(viewModel) { QuizAnswerCoroutine(viewModel, offerId, quizData).run() }
                        },
                        false
                    ), true)
                } else {
                    DialogView.push(eventHolder, ScopedTicker(
                        OfferConfirmDialog(strings.quizSuccessTitle(), strings.quizSuccessMessage(), strings.quizSuccessButton()) { eventHolder.dismiss() },
                        false
                    ), true)
                }
            } else {
                DialogView.push(eventHolder, ScopedTicker(
                    OfferInfoDialog(strings.quizFailureTitle(), strings.quizFailureMessage(), strings.quizFailureButton()) { eventHolder.dismiss() },
                    false
                ), true)
            }
        }
    }
}
