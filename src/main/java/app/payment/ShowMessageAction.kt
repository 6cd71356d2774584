/*
 * Callback that posts a FingerprintResultHandler, built from the screen and message, to the
 * screen's postable.
 */
package app.payment

private class ShowMessageAction(
    private val screen: AddCbEnrollScreen,
    private val message: String,

    ) : () -> Unit {
    override fun invoke() {
           screen.postable.post(FingerprintResultHandler(screen, message))
    }
}
