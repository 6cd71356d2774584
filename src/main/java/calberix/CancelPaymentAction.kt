/*
 * Reopens the landing screen's PIN input with a null argument when invoked.
 */
package calberix

class CancelPaymentAction(private val screen: CalbeRixPayLandingScreen) : () -> Unit {
    override fun invoke() {
        screen.showPinInput(null)
    }
}
