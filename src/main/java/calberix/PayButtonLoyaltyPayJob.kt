/*
 * Handles the pay button. Without the cagnotte box ticked it goes straight to pay or confirm;
 * otherwise it spends the chosen cagnotte amount through the loyalty service.
 */
package calberix

import app.actions.ServiceLocator
import app.core.AppScope
import app.dialog.AlertSpec
import app.factory.ServicesKt
import app.tracking.AnalyticsSink
import fr.valtavik.fidelite.model.models.calberix.LoyaltyPayStatus

class PayButtonLoyaltyPayJob(
    private val screen: CalbeRixPayLandingScreen
) {
    suspend fun run() {
        if (!screen.cagnotteChecked.get()) {
            screen.payOrConfirm()
            return
        }
        val currentCagnotteToReduce = screen.amountToPayWithCagnotte.get().toDouble()
        when (screen.service.payWithLoyalty(currentCagnotteToReduce)) {
            is LoyaltyPayStatus.LoyaltyPayOk -> {
                screen.log.info("LOYALTY_PAY_OK")

                // Unlike the jackpot job, any LoyaltyPayOk ends the trip here, whatever amount is
                // left to pay.
                screen.endTrip()
                ServiceLocator.getService<AnalyticsSink>(AppScope.instance).trackUser("payer_maintenant_jackpotOnly")
            }
            LoyaltyPayStatus.LoyaltyPayNone -> {
                // LoyaltyPayNone logs and shows an error dialog; other results are ignored.
                screen.log.error("loyaltyPay error")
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
