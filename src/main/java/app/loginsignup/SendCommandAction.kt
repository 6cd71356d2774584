/*
 * Pushes a WebScreen onto the given screen, with the web page URL and title taken from
 * analyticsTracker.
 */
package app.loginsignup

import app.factory.analyticsTracker
import app.dashboard.WebScreen

class SendCommandAction(private val screen: LoginSignUpPresenter):()->Unit {
    override fun invoke() {
        screen.push(WebScreen(4,
        url = analyticsTracker.webPageUrl(), analyticsTracker.webPageTitle()
            ))
    }
}
