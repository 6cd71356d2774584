package app.mycards

import app.core.mapState
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class PaymentCardInfoModel(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) :
    PaymentSource, CoroutineScope {

    /**
     * The count comes from promotions, while promos exposes the payment cards, so they can differ.
     */
    override val nbPromos = connectedState.promotions.list.mapState { list -> list.size }
    override val promos = connectedState.paymentCards.cards

    private val cardInfo = connectedState.fidelity.cardInfos

    /**
     * Enablement is decided by the payment cards state.
     */
    override suspend fun isEnabled(): Boolean = connectedState.paymentCards.isAvailable()

}
