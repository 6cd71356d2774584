/*
 * Translates a PaymentTypeState into the screen's PaymentState and pushes the result to the screen
 * through setState.
 */
package app.subscription2

import app.subscription2.SubscriptionByCbScreen2.PaymentState
import payment.popin.PaymentTypePopin.PaymentTypeState
import functions.OneArgFunction

/** Maps the P4x option state to the screen's payment state. */
internal class P4xStateRef(
    private val receiver: SubscriptionByCbScreen2,
) : OneArgFunction<PaymentTypeState, Unit> {
    override fun invoke(state: PaymentTypeState) {
        // The disabled state maps to Processing. The hidden state maps to Ready when a card is
        // selected and to Idle when none is. Any other state maps to Failed.
        val newState = when {
            state == PaymentTypeState.EnabledState.DisabledState -> PaymentState.Processing
            state == PaymentTypeState.HiddenState               -> if (receiver.selectedCard == null) PaymentState.Idle else PaymentState.Ready
            else                                                -> PaymentState.Failed
        }
        receiver.setState(newState)
    }
}
