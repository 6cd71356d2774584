/*
 * No-argument callback that sets the state machine's state flow to TO_FAVORITE_STORE.
 */
package app.onboarding

class FavoriteStoreAction(
    val viewModel: OnBoardingStateMachine
): () -> Unit {
    override fun invoke() {
        viewModel.stateFlow.value = OnBoardingStateMachine.State.TO_FAVORITE_STORE
    }
}
