/*
 * Passes the tracker's dialog title to resultsHolder, together with the dialog button text paired
 * with an OnDialogDismissAction for the same screen.
 */
package app.offers4

import app.factory.analyticsTracker
import tech.skot.core.components.presented.a_2

internal class ShowDialogAction(private val screen: SearchOffersScreen) : Function0<Unit> {
    override fun invoke() {
        val tracker = analyticsTracker
        screen.resultsHolder.w(
            tracker.dialogTitle(),
            a_2.a_3(tracker.dialogButton(), OnDialogDismissAction(screen)),
        )
    }
}
