/*
 * Dismisses the current popin, then sets the onboarding state flow to TO_FAVORITE_STORE, whatever
 * the Boolean argument is.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.onboarding.OnBoardingStateMachine

internal class SetFavoriteStoreLambda(val screen: MainScreen): (Boolean) -> Unit {

   override operator fun invoke(value: Boolean) {
       screen.popinNavigator.dismiss()
       screen.sessionChecker.stateFlow.value = OnBoardingStateMachine.State.TO_FAVORITE_STORE
   }
}
