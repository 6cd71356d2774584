/*
 * Moves the onboarding state flow to TO_FAVORITE_STORE when called, with no other effect.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.onboarding.OnBoardingStateMachine

internal class SetFavoriteStoreAction(val screen: MainScreen): () -> Unit {

   override operator fun invoke() {
       screen.sessionChecker.stateFlow.value = OnBoardingStateMachine.State.TO_FAVORITE_STORE
    }
}
