/*
 * Shows the presenter's dialog with a title, message and button label taken from analyticsTracker.
 * The single error action has a null callback, so pressing its button runs no extra action from
 * here.
 */
package app.offers

import tech.skot.core.components.presented.SKAlert as AlertSpec
import app.factory.analyticsTracker

class SubmitAction(val proxy : OfferTypePPresenter) : ()-> Unit {
    override fun invoke() {
        proxy.dialog.show(
            analyticsTracker.alertTitle(),
            analyticsTracker.alertMessage(),
            mainAction = AlertSpec.ErrorAction(analyticsTracker.alertButtonLabel(), null)
        )
    }
}
