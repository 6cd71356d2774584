/*
 * When invoked, opens a WebScreen on the flow, taking both its title and its URL from
 * analyticsTracker.
 */
package card.api

import app.dashboard.WebScreen
import factory.analyticsTracker

internal class OpenAddCardAction(
    private val flow: ChangeCardFormViewModel
) : () -> Unit {
    override fun invoke() {
        flow.navigateTo(
            WebScreen(
                analyticsTracker.webTitle(),
                analyticsTracker.webUrl()
            )
        )
    }
}
