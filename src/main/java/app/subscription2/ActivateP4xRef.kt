/*
 * Activates P4x by opening the selected card's detail screen; without a selected card it only
 * reports an IllegalStateException to the screen's logger.
 */
package app.subscription2

import app.payment.CbDetailScreen2
import functions.ZeroArgFunction

internal class ActivateP4xRef(private val receiver: SubscriptionByCbScreen2) : ZeroArgFunction<Unit> {
    override fun invoke() {
        val id = receiver.selectedCard?.id
        if (id != null) receiver.navigate(CbDetailScreen2(receiver.connectedState, id))
        else receiver.logger.report(cause = IllegalStateException("selected card is null to activate p4x"))
    }
}
