/*
 * Sends the visited_other_cards event label only when called with 1; any other value does nothing.
 */
package app.mycards

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.EventTracker

val VisitedCardsTracker: (Int) -> Unit = {
    if (it == 1) {
        ServiceLocator.getService(AppScope.instance, EventTracker::class.java).trackLabel("visited_other_cards")
    }
}
