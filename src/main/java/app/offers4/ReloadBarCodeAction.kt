/*
 * Tap action that, on each call, builds a fresh OffersScreenModel from the screen's connected
 * state and hands it to updateState.
 */
package app.offers4

class ReloadBarCodeAction(
    private val screen: PromosViewModel
) : () -> Unit {

    override fun invoke() {
        val state = OffersScreenModel(screen.connectedState)
        screen.updateState(state)
    }
}
