// The alert under the call form that the password reset writes.
package app.ui2

import app.dialog.AlertSpec
import app.dialog.MessageManager
import app.factory.analyticsTracker

/** Shows [text] with a single OK button, which closes it and then runs [onDismiss]. */
fun MessageManager.showAlert(text: String, onDismiss: (() -> Unit)?) {
    show(
        message = text,
        positiveButton = AlertSpec.Button(analyticsTracker.okLabel) {
            close()
            onDismiss?.invoke()
        },
    )
}
