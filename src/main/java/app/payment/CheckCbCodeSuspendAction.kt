/*
 * Suspends until the screen's event arrives, then dismisses the screen's host if there is one.
 */
package app.payment

class CheckCbCodeSuspendAction(val screen: CheckCbCodeScreen) {
    suspend fun run() {
        screen.screenEvent.awaitEvent()
        screen.host?.dismiss()
    }
}
