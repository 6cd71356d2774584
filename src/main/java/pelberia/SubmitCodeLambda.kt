package pelberia

/** Adds the scanned code to the basket, prefixing 12-digit codes with a leading zero. */
class SubmitCodeLambda(
    private val screen: CalbeRixAddScanScreen,
    private val code: String) : () -> Unit {

    override fun invoke() {

        // Cleared before submitting, so the entered code is handled once.
        screen.codeEntered = false
        val scanProcessor = screen.scanProcessor
        // A 12-digit code such as 012345678905 is sent as 0012345678905.
        if (code.length == 12) {
            scanProcessor.addItemByEan("0$code")
        } else {
            scanProcessor.addItemByEan(code)
        }

    }
}
