package account3

import cs.NavigationHelper

/**
 * Closes the survey screen; being a function, it can serve directly as a click handler.
 */
class CloseAction(private val viewModel: CardSurveyScreenModel) : () -> Unit {
    override fun invoke() {
        NavigationHelper.close(viewModel)
    }
}

/** The survey screen's back action: the same close. */
typealias BackAction = CloseAction
