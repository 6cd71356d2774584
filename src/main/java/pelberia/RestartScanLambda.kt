package pelberia

/** The cancel popin's close: closes the popin ([popin]) and shows the basket screen's loading indicator. */
class RestartScanLambda(private val screen: CalbeRixBasketScreen) : () -> Unit {
    /** The popin whose close runs this; the popin sets itself here as it is built. */
    var popin: components.NavigationHelper? = null

    override fun invoke() {
        popin?.dismiss()
        // Only shows the loader; it is never hidden here.
        screen.loader.workStarted()
    }
}
