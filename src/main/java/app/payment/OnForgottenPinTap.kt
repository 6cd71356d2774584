package app.payment

/**
 * The PIN check's forgotten-PIN link: the wallet's consumer is deleted, as after the last wrong
 * PIN, so that the payment is set up again with a new PIN; then the check closes, as after a right
 * PIN. A failure is logged and closes the check's host.
 */
internal class OnForgottenPinTap(private val screen: CheckCbCodeScreen) : () -> Unit {
    override fun invoke() {
        screen.launchGuarded(null, null, true, DeleteConsumerErrorHandler(screen), null) {
            screen.stateFactory.onNoAttemptsLeft()
            screen.dismiss()
        }
    }
}
