/*
 * No-argument callback that sets the state machine's state flow to TO_NOTIFICATIONS.
 */
package app.onboarding

/**
 * Transition Actions
 *
 */
class ToNotificationsAction(
    val viewModel: OnBoardingStateMachine
) : () -> Unit {
    override fun invoke() {
        viewModel.stateFlow.value = OnBoardingStateMachine.State.TO_NOTIFICATIONS
    }
}
