/*
 * Exposes to the card-confirmation screen the family of the user's fidelity card and a lookup of a
 * saved payment card. Both come from the business objects held by the connected state.
 */
package app.payment

import app.fidelity.model.CardFamily
import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import kotlinx.coroutines.CoroutineScope
import app.cache.DataSource
import kotlin.coroutines.CoroutineContext

class AddCbConfirmScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : AddCbConfirmInteractor, CoroutineScope {

    override val userFidType: DataSource<CardFamily> =
        connectedState.userBusiness.fidelityCardInfos.mapFlow { it.cardType.family }

    override suspend fun findPaymentCard(cardId: String): LyfPaymentCard? =
        connectedState.paymentBusiness.getPaymentCard(cardId)
}
