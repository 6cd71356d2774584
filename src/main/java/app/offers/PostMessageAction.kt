/*
 * Click callback that opens a WebScreen on url, titled from analyticsTracker, through the given
 * presenter.
 */
package app.offers

import app.dashboard.WebScreen
import app.factory.analyticsTracker

class PostMessageAction(private val presenter: OfferZoomPresenter, private val url: String) :
    () -> Unit {
    override fun invoke() {
        presenter.openScreen(WebScreen(analyticsTracker.webScreenTitle(), url))
    }
}
