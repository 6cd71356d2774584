/*
 * Navigates from the subscription screen to a PaymentFeePresenter built from its connected state,
 * with false as the flag.
 */
package app.subscription2

import app.payment.PaymentFeePresenter
import functions.ZeroArgFunction

/** Opens the P4x fee information screen. */
internal class P4xInfoIconRef(private val receiver: SubscriptionByCbScreen2) : ZeroArgFunction<Unit> {
    override fun invoke() {
        receiver.navigate(PaymentFeePresenter(receiver.connectedState, false))
    }
}
