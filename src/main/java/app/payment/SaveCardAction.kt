/*
 * Sends the host to a web screen built from the tracker's request URL and request body.
 */
package app.payment

import app.factory.analyticsTracker
import app.dashboard.WebScreen

class SaveCardAction(
    private val host: CodeViewModel,
) : () -> Unit {
    override fun invoke() {
        val c = analyticsTracker
        host.navigate(WebScreen(4, c.requestUrl(), c.requestBody()))
    }
}
