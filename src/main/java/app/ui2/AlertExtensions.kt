package app.ui2

import app.base.BaseItem
import app.dialog.AlertSpec
import app.dialog.MessageManager
import app.factory.analyticsTracker
import kotlin.coroutines.cancellation.CancellationException

/** Runs [block] on the item's scope; with [labels], a failure makes [alert] offer to retry it. */
fun BaseItem.doWithRetry(alert: MessageManager, labels: AlertLabels?, block: suspend () -> Unit) {
    // Without labels, this function catches nothing and shows no alert when the block fails.
    if (labels == null) {
        launchCoroutine { block() }
    } else {
        launchCoroutine {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                alert.show(
                    title = labels.title,
                    message = labels.message,
                    positiveButton = AlertSpec.Button(analyticsTracker.retryLabel) { doWithRetry(alert, labels, block) },
                    negativeButton = AlertSpec.Button(analyticsTracker.closeLabel, null)
                )
            }
        }
    }
}

/** Shows an alert with a single OK button that closes it. */
fun MessageManager.showAlert(message: String, title: String?) {
    show(
        title = title,
        message = message,
        positiveButton = AlertSpec.Button(analyticsTracker.okLabel) { close() }
    )
}
