/*
 * Closes the navigator first, then sets the onboarding state to TO_IDLE.
 */
package app.onboarding

class ReturnToIdleAction(private val model: OnBoardingStateMachine) : Function0<Unit> {

    override fun invoke() {
        model.navigator.close()
        model.stateFlow.value = OnBoardingStateMachine.State.TO_IDLE
    }
}
