/*
 * Refreshes the given screen's barcode view each time the action runs.
 */
package app.mycards

class ManageCardClickAction(private val screen: PaymentBarcodeController) : () -> Unit {
    override fun invoke() {
        screen.barcodeView.refresh()
    }
}
