/*
 * Opens a dialog for an out-of-store GPS state, with the session store name put into the tracker's
 * message format. The cast throws for any other state, and the dialog's button action is empty.
 */
package app.dashboard

import app.checkout.GpsStoreState
import app.dialog.AlertSpec
import app.factory.analyticsTracker

class  ShowFormattedMessage(
    private val screen: MainScreen,
    private val state: GpsStoreState,
) : Function0<Unit> {
    override fun invoke() {
        screen.dialogNavigator.show(
            analyticsTracker.messageFormat.format(
                       (state as GpsStoreState.GpsOutStore).sessionStoreName
            ),
            analyticsTracker.title,
            false,
            action = AlertSpec.Button(analyticsTracker.errorText) {},
        )
    }
}
