package app.routes

import app.dashboard.WebScreen
import app.factory.ServicesKt

/** Where the empty Scan Express basket's info button leads: the service's web page, as the onboarding's info icon opens it. */
object CalbeRixDestination {
    fun create() = ServicesKt.analyticsTracker.let { WebScreen(4, it.webTitle, it.webUrl) }
}
