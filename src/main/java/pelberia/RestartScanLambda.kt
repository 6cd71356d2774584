package pelberia

/** Shows the basket screen's loading indicator. */
class RestartScanLambda(private val screen: CalbeRixBasketScreen) : () -> Unit {
    override fun invoke() {
        // Only shows the loader; it is never hidden here.
        screen.loader.workStarted()
    }
}
