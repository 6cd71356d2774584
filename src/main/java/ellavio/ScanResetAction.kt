/*
 * Clears every item from the card, then dismisses its dialog.
 */
package ellavio

class ScanResetAction(private val state: AddProductCard) : () -> Unit {
    override fun invoke() {
        state.removeAllItems()
        state.dialog.dismiss()
    }
}
