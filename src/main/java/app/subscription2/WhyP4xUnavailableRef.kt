package app.subscription2

import functions.ZeroArgFunction
import payment.popin.CguPopinState

/** Opens the popin that explains why P4x is unavailable. */
internal class WhyP4xUnavailableRef(private val receiver: SubscriptionByCbScreen2) : ZeroArgFunction<Unit> {
    override fun invoke() {
        // The popin state carries the first user name and is posted on the result bus.
        receiver.resultBus.post(CguPopinState(receiver.screenData.firstUserName, false), true)
    }
}
