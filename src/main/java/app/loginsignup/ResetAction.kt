package app.loginsignup

/**
 * Wraps sessionHost.reset() as a plain callback.
 */
internal class ResetAction(private val sessionHost: SessionHost) : () -> Unit {
    override fun invoke() {
        sessionHost.reset()
    }
}
