/*
 * Opens the payment card infos screen with the session, navigator, success callback, payment card
 * id and chosen answers, plus the card id from the survey's view state and a new AccountData.
 */
package account3

import cs.NavigationHelper
import cybetia.SessionSource

class NavigateLambda(
    private val viewModel: CardSurveyScreenModel,
    private val connectedState: SessionSource,
    private val navigator: components.NavigationHelper?,
    private val onSuccess: () -> Unit,
    private val paymentCardId: String,
    private val selectedAnswers: List<String>
) : () -> Unit {
    override fun invoke() {
        // Needs a card id in the view state; a null one throws here.
        viewModel.navigate(
            PaymentCardInfosScreen(
                connectedState,
                navigator,
                onSuccess,
                paymentCardId,
                viewModel.viewState.cardInfo.cardId!!,
                selectedAnswers,
                AccountData()
            )
        )
    }
}

/** The survey's continue action, under the name the survey screen gives it. */
typealias ContinueAction = NavigateLambda
