package app.mycards

import services.getService
import app.tracking.EventTracker
import util.application

val VisitedCardsTracker: (Int) -> Unit = {
    if (it == 1) {
        getService(application, EventTracker::class.java).logEvent("visited_other_cards")
    }
}
