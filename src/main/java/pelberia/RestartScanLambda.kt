package pelberia

/** The cancel popin's close: closes the popin (in the basket screen's dialog) and shows the basket screen's loading indicator. */
class RestartScanLambda(private val screen: CalbeRixBasketScreen) : () -> Unit {
    override fun invoke() {
        screen.dialog.dismiss()
        // Only shows the loader; it is never hidden here.
        screen.loader.workStarted()
    }
}
