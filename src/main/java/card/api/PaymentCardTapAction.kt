/*
 * Handles a tap on one payment card listed by MyCardScreen. An expired card opens the add-card
 * form through the screen's dialogs, passing the fidelity card family and the screen's
 * refreshCardsAction. Any other card opens CbDetailScreen2 for that card's id.
 */
package card.api

import cybetia.SessionSource
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import app.payment.CbDetailScreen2
import app.payment.isExpired
import app.payment.showAddCbForm

internal class PaymentCardTapAction(
    private val card: LyfPaymentCard,
    private val screen: MyCardScreen,
    private val infos: FidelityCardInfos,
    private val connectedState: SessionSource
) : () -> Unit {
    override fun invoke() {
        if (card.isExpired) {
            screen.dialogs.showAddCbForm(
                card,
                infos.cardInfo.family,
                screen.refreshCardsAction,
                null
            )
        } else {
            screen.navigateTo(
                CbDetailScreen2(
                    connectedState,
                    card.id
                )
            )
        }
    }
}
