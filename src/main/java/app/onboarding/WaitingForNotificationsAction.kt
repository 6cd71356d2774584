/*
 * Boolean callback that dismisses the state machine's navigator, then sets its state flow to
 * WAITING_FOR_NOTIFICATIONS.
 */
package app.onboarding

class WaitingForNotificationsAction(
    val viewModel: OnBoardingStateMachine
)  : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        viewModel.navigator.dismiss()
        viewModel.stateFlow.value = OnBoardingStateMachine.State.WAITING_FOR_NOTIFICATIONS
    }
}
