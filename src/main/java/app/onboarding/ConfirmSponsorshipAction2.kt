/*
 * When invoked, moves the onboarding state machine to TO_CONFIRM_SPONSORSHIP by writing its state
 * flow.
 */
package app.onboarding

class ConfirmSponsorshipAction2(private val model: OnBoardingStateMachine) : Function0<Unit> {

    override fun invoke() {
        model.stateFlow.value = OnBoardingStateMachine.State.TO_CONFIRM_SPONSORSHIP
    }
}
