/*
 * Opens AddCbFormScreen from the onboarding screen, passing it the screen's connected state and
 * the screen itself.
 */
package app.calberix

import app.payment.AddCbFormScreen

class OpenNextScreenAction(private val screen: CalbeRixOnBoardingScreen2) : ()->Unit {
    override fun invoke(): Unit {
        screen.navigate(AddCbFormScreen(screen.connectedState, screen))
    }
}
