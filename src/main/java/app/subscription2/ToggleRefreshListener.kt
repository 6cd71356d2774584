package app.subscription2

import functions.OneArgFunction

/** Refreshes the payment buttons when the P4x toggle changes. */
class ToggleRefreshListener(private val screen: SubscriptionByCbScreen2) : OneArgFunction<Boolean, Unit> {
    /**
     * The toggle value is ignored, and the buttons are rebuilt from the screen's current state.
     */
    override fun invoke(value: Boolean) {
        screen.screenModel.refresh(screen.buildPaymentButtons())
    }
}
