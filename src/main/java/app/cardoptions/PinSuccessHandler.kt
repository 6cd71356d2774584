/*
 * Callback that logs and turns on fingerprint in the screen's model; it never reads the pin it
 * receives.
 */
package app.cardoptions

internal class PinSuccessHandler(private val myCardViewModel: MyCardOptionsScreen) : (String) -> Unit {
    override fun invoke(pin: String) {
        myCardViewModel.log.debug("pin success")

        (myCardViewModel.model as MyCardOptionsModel).setFingerprintEnabled(true)
    }
}
