package app.payment

import app.core.mapFlow
import app.fidelity.model.CardFamily
import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import kotlinx.coroutines.CoroutineScope
import app.cache.DataSource
import kotlin.coroutines.CoroutineContext

internal class AddCbConfirmScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : AddCbConfirmInteractor, CoroutineScope {

    /**
     * Follows the fidelity card infos and exposes only the card type.
     */
    override val userFidType: DataSource<CardFamily> =
        mapFlow(connectedState.userData.fidelityCardInfos) { it.fidelityCard.type }

    /**
     * A null result means payments returned no card for cardId.
     */
    override suspend fun findPaymentCard(cardId: String): LyfPaymentCard? =
        connectedState.payments.getPaymentCard(cardId)
}
