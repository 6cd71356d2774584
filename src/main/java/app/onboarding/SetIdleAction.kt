/*
 * Sets the onboarding state to TO_IDLE without touching the navigator.
 */
package app.onboarding

class SetIdleAction(private val model: OnBoardingStateMachine) : Function0<Unit> {

    override fun invoke() {
        model.stateFlow.value = OnBoardingStateMachine.State.TO_IDLE
    }
}
