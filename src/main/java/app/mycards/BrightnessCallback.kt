package app.mycards

// Forwards a float value from the screen's view to the card model's view.
class BrightnessCallback(
    val brightnessOwner: PaymentBarcodeController
) : (Float) -> Unit {
    /**
     * Given to sessionManager.paymentBarcodeView; each value goes unchanged to paymentModel's
     * view.
     */
    override fun invoke(brightness: Float) {
        brightnessOwner.paymentModel.view.setBrightness(brightness)
    }
}
