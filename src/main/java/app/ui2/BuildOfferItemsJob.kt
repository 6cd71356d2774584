/*
 * Builds a quiz-style row. The constructor makes a QuizState from the hint, view type and per-row
 * limit, then creates the offer-items view over that state's options. The row exposes the state as
 * its item and the view as its delegate.
 */
package app.ui2

import app.factory.ServicesV2
import app.quiz.QuizOptions
import app.quiz.QuizState
import loyalty.card.BaseRow

class BuildOfferItemsJob(hint: String, viewType: QuizOptions.Item.ViewType, maxOptionPerRow: Int?, selectedMaxItemCount: Int?, selectedMinItemCount: Int?) : BaseRow() {
    override fun getDelegate() = offerItems

    override fun getItem() = quizState

    private lateinit var quizState: QuizState
    private lateinit var offerItems: SectionView

    init {
        val state = QuizState(hint, true, null, viewType, null, maxOptionPerRow, null, false, null)
        quizState = state
        // The factory takes the minimum count before the maximum, which is the reverse of this
        // constructor's order.
        offerItems = ServicesV2.sessionManager.createOfferItems(state.options, selectedMinItemCount, selectedMaxItemCount)
    }
}
