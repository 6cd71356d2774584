/*
 * Supplies, through PaymentSource, the promotion count, the validated payment cards and whether
 * payment cards are available, all taken from the connected session.
 */
package app.mycards

import app.cache.ResourceFlow
import app.core.mapState
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class PaymentCardInfoModel(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) :
    PaymentSource, CoroutineScope {

    /**
     * The size of the promotions list, returned by getFlow.
     */
    val nbPromos = connectedState.promotions.list.mapState { list -> list.size }
    val promos = connectedState.paymentCards.cards

    /** The count and the validated cards, as the payment card screen reads them through PaymentSource. */
    override fun getFlow(): ResourceFlow<Int> = nbPromos
    /**
     * Read from paymentBusiness on each call instead of being held in a field.
     */
    override fun getStatus(): ResourceFlow<ValidatedCards?> = connectedState.paymentBusiness.validatedCards

    private val cardInfo = connectedState.fidelity.cardInfos

    override suspend fun isEnabled(): Boolean = connectedState.paymentCards.isAvailable()

}
