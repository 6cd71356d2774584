/*
 * Deletes every payment card with REFUSED status. It reads the current card list once, then calls
 * deletePaymentCard once for each match, in list order.
 */
package app.payment

import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCardStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class AddCbTdsFailureScreenModel(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) : AddCbTdsFailureScreenMC, CoroutineScope {


    override suspend fun deleteRejectedCard() {
        connectedState.paymentBusiness.paymentCardsState.get().filter { it.status == LyfPaymentCardStatus.REFUSED }.forEach { connectedState.paymentBusiness.deletePaymentCard(it.id) }
    }
}
