/*
 * Drives the card payment status banner. It re-reads the transaction status, shows a lasting
 * colored message for it, and opens the rating screen once the status settles. The status lives in
 * a shared reference, so the caller sees the last value read.
 */
package calberix

import fr.valtavik.fidelite.model.models.calberix.TransactionCbStatus
import app.factory.ServicesKt
import app.deeplink.asCasinoPrice

import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

class CbStatusPollingJob(
    private val statusRef: Ref.ObjectRef<TransactionCbStatus>,
    private val screen: CalbeRixCbStatusScreen
) {
    // Polls the card payment status as long as it stays pending
    suspend fun run() {
        // The loop runs only while the status is Pending. A status that is not Pending on entry
        // exits at once without any query.
        while (true) {
            if (statusRef.element != TransactionCbStatus.Pending) break
            statusRef.element = screen.calbeRixState.getTransactionStatus()
            screen.logger.info("polling status = ${statusRef.element}")
            // The color is reset to the default on each pass, and only Declined changes it.
            var backgroundColor = ServicesKt.accountStore.defaultStatusColor
            val errorMsg: String = when {
                statusRef.element == TransactionCbStatus.Pending -> {
                    ServicesKt.analyticsTracker.pendingMessage()
                }
                statusRef.element == TransactionCbStatus.Declined -> {
                    backgroundColor = ServicesKt.accountStore.declinedStatusColor
                    ServicesKt.analyticsTracker.declinedMessage()
                }
                statusRef.element == TransactionCbStatus.Accepted -> {
                    ServicesKt.analyticsTracker.acceptedMessage()
                }
                // Failed is matched by type, so any Failed value counts here.
                statusRef.element is TransactionCbStatus.Failed -> {
                    ServicesKt.analyticsTracker.failedMessage()
                }
                statusRef.element == TransactionCbStatus.Timeout -> {
                    ServicesKt.analyticsTracker.timeoutMessage()
                }
                else -> {
                    ""
                }
            }

            // The banner is infinite, so it stays until the next pass replaces it.
            screen.presented.w(
                message = errorMsg,
                action = null,
                style = tech.skot.core.components.presented.d_2.b_2.c_2(),
                delayMillis = null,
                icon = null,
                color = backgroundColor,
                textColor = ServicesKt.accountStore.statusTextColor,
                infinite = true
            )

            // For example, Accepted waits 4 seconds, opens the rating screen with 4, then ends the
            // job.
            if (statusRef.element == TransactionCbStatus.Accepted || statusRef.element is TransactionCbStatus.Failed || statusRef.element == TransactionCbStatus.Timeout) {
                delay(4.seconds)
                screen.emit(
                    CalbeRixEvalScreen(
                        screen.calbeRixState,
                        screen.totalAmount.asCasinoPrice(),
                        screen.itemCount,
                        4
                    )
                )
                return
            }

            // Declined gets the same 4-second pause but passes 2 instead.
            if (statusRef.element == TransactionCbStatus.Declined) {
                delay(4.seconds)
                screen.emit(
                    CalbeRixEvalScreen(
                        screen.calbeRixState,
                        screen.totalAmount.asCasinoPrice(),
                        screen.itemCount,
                        2
                    )
                )
                return
            }

            // A status that is still Pending, or an unlisted one shown with an empty message,
            // waits 15 seconds. The loop then re-checks, and only Pending queries again.
            delay(15.seconds)
        }
    }
}
