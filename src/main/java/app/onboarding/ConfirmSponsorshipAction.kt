/*
 * Boolean callback that dismisses the state machine's navigator and then sets its state flow to
 * TO_CONFIRM_SPONSORSHIP.
 */
package app.onboarding

class ConfirmSponsorshipAction(
    val viewModel: OnBoardingStateMachine
): (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        viewModel.navigator.dismiss()
        viewModel.stateFlow.value = OnBoardingStateMachine.State.TO_CONFIRM_SPONSORSHIP
    }
}
