/*
 * Opens PaymentOnboardingScreen from MyCardScreen and forwards forceRefresh to it; the empty-list
 * sheet passes whether the fidelity card family is FID.
 */
package card.api

import cybetia.SessionSource
import core.CaisseActions
import app.payment.PaymentOnboardingScreen

class SyncCardsAction(
    private val screen: MyCardScreen,
    private val connectedState: SessionSource,
    private val forceRefresh: Boolean
) : () -> Unit {
    override fun invoke() {
        screen.navigateTo(
            PaymentOnboardingScreen(
                connectedState,
                forceRefresh,
                CaisseActions.instance.navigationHelper()
            )
        )
    }
}
