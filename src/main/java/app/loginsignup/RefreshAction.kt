package app.loginsignup

/**
 * Wraps sessionHost.x() as a plain callback.
 */
internal class RefreshAction(private val sessionHost: SessionHost) : () -> Unit {
    override fun invoke() = sessionHost.x()
}
