package app.payment

/**
 * The PIN check's forgotten-PIN link: the wallet's consumer is deleted, as after the last wrong
 * PIN, so that the payment is set up again with a new PIN; then the check's host closes. A failure
 * is logged and closes the host too.
 */
internal class OnForgottenPinTap(private val screen: CheckCbCodeScreen) : () -> Unit {
    override fun invoke() {
        screen.launchGuarded(null, null, true, DeleteConsumerErrorHandler(screen), null) {
            screen.stateFactory.onNoAttemptsLeft()
            screen.host?.dismiss()
        }
    }
}
