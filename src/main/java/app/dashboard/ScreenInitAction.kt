/*
 * A callback that launches a task in the main screen's scope. The task loads the cards through the
 * screen's state and then pushes the onboarding screen. Any exception is logged and shown as the
 * generic error on the overlay navigator, and refreshing is set to true whatever the outcome.
 */
package app.dashboard

import app.factory.ServicesKt
import components.ActionDispatcher
import components.BaseItem
import components.CaisseActions
import app.calberix.CalbeRixOnBoardingScreen2

class ScreenInitAction(private val currentState: MainScreen) : () -> Unit {
    override fun invoke() {
        val ste = currentState
        BaseItem.launchWithOptions(
            ste,
            null,
            null,
            false,
            null,
            null,
            {
                // The push runs only if loadCards returns without throwing, so a failed load never
                // opens the onboarding screen.
                try {
                    (ste.state as DefaultStateHolder).loadCards()
                    ActionDispatcher.push(
                        CaisseActions.current,
                        CalbeRixOnBoardingScreen2(ste.connectedState)
                    )
                } catch (e: Exception) {
                    ste.logger.error("Something went wrong with cancelTrip", e)
                    tech.skot.core.components.presented.a_2.w(
                        ste.overlayNavigator,
                        ServicesKt.strings.genericError(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        2046
                    )
                } finally {
                    (ste.state as DefaultStateHolder).setRefreshing(true)
                }
            },
            27
        )
    }

}
