/*
 * Takes an entered PIN and starts the direct card payment for it in the screen's coroutine scope.
 */
package zenberix.payment

internal class PinEnteredHandler(
    private val screen: ZenbeRixPaymentScreen
) : (String) -> Unit {

    override fun invoke(pin: String) {
        screen.launch {
            payWithCbCoroutine(
                screen = screen,
                pin = pin
            )
        }
    }
}
