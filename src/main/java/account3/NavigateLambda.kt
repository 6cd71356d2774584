package account3

import cs.NavigationHelper
import cybetia.SessionSource

/**
 * Opens the payment card info screen with the survey answers, packaged as a plain function.
 */
class NavigateLambda(
    private val viewModel: CardSurveyScreenModel,
    private val connectedState: SessionSource,
    private val navigator: NavigationHelper<*>?,
    private val onSuccess: () -> Unit,
    private val paymentCardId: String,
    private val selectedAnswers: List<String>
) : () -> Unit {
    override fun invoke() {
        // cardId must already be set in the view state; a null throws NullPointerException.
        viewModel.navigate(
            PaymentCardInfosScreen(
                connectedState,
                navigator,
                onSuccess,
                paymentCardId,
                cardId = viewModel.viewState.cardInfo.cardId!!,
                answers = selectedAnswers,
                accountData = AccountData()
            )
        )
    }
}
