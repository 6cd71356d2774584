/*
 * Resets the countdown, flips the card screen's refreshing flag and pushes the new value to
 * coroutineHost.
 */
package app.payment.data

class ToggleBarcodeAction(private val cardScreen: CardWithPaymentViewModel) : () -> Unit {
    override fun invoke() {
        cardScreen.helper.resetCountdown()
        // PinEnteredCallback reads this flag to decide whether the next barcode gets the "1"
        // suffix.
        cardScreen.isRefreshing = !cardScreen.isRefreshing
        cardScreen.coroutineHost.setRefreshing(cardScreen.isRefreshing)
    }
}
