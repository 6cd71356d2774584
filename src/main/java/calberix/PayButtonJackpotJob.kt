/*
 * Spends the amount chosen for the cagnotte through the loyalty service, then either continues
 * with the rest of the payment or closes the trip.
 */
package calberix

import app.actions.ServiceLocator
import app.core.AppScope
import app.dialog.AlertSpec
import app.factory.ServicesKt
import app.tracking.AnalyticsSink
import fr.valtavik.fidelite.model.models.calberix.LoyaltyPayStatus

class PayButtonJackpotJob(
    private val screen: CalbeRixPayLandingScreen
) {
    suspend fun run() {
        val currentCagnotteToReduce = screen.amountToPayWithCagnotte.get().toDouble()
        when (val payResult = screen.service.payWithLoyalty(currentCagnotteToReduce)) {
            is LoyaltyPayStatus.LoyaltyPayOk -> {
                screen.log.info("LOYALTY_PAY_OK")

                // A remainder above 0.0 still needs paying. Zero or less ends the trip and records
                // the jackpot-only event.
                if (payResult.restToPay > 0.0) {
                    screen.payOrConfirm()
                } else {
                    screen.endTrip()
                    ServiceLocator.getService<AnalyticsSink>(AppScope.instance).trackUser(
                        "payer_maintenant_jackpotOnly"
                    )
                }
            }
            LoyaltyPayStatus.LoyaltyPayNone -> {
                screen.log.error("loyaltyPay error")
                // LoyaltyPayNone shows an error dialog whose title, message and button label come
                // from this object; other results do nothing.
                val dialog = ServicesKt.analyticsTracker
                screen.dialogs.show(
                    dialog.title(),
                    dialog.message(),
                    action = AlertSpec.ErrorAction(dialog.label(), null)
                )
            }
            else -> {}
        }
    }
}
