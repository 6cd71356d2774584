/*
 * Implements PaymentRepository on the given coroutine context and forwards calls to the payment
 * and user objects held by the connected state. Suspend calls pass their arguments through
 * unchanged. The getters hand back the underlying data sources and caches as they are.
 */
package app.payment.data

import app.cache.CacheNamespace
import app.cache.DataSource
import app.cache.ResourceFlow
import barcode2.GenerateBarcodeData
import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

public class CardWithPaymentModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : PaymentRepository, CoroutineScope {

    override suspend fun checkNetwork(): Boolean =
        connectedState.paymentBM.paymentOptionsAvailable()

    override suspend fun payWithCard(
        consumerExternalId: String,
        loyaltyCard: String,
        paymentMode: LyfPaymentMode,
    ): GenerateBarcodeData =
        connectedState.paymentBM.generateBarcodeData(consumerExternalId, loyaltyCard, paymentMode)

    override fun getUserInfos(): DataSource<UserInfos> =
        connectedState.userBM.meStateFlow
    override fun getFidelityCardInfos(): DataSource<FidelityCardInfos> =
        connectedState.userBM.fidelityCardInfos
    override fun getLoadingState(): CacheNamespace.PrefixedCache<*> =
        connectedState.paymentBM.minMaxPaymentState
    /**
     * Built once, when the object is constructed, by mapping validatedCards through selectedCard.
     * A null value maps to a null card. getEvents returns this same flow.
     */
    private val selectedPaymentCard: ResourceFlow<LyfPaymentCard?> =
        connectedState.paymentBM.validatedCards.mapFlow { it?.selectedCard }
    override fun getActionState(): CacheNamespace.PrefixedTimedCache<*> =
        connectedState.paymentBM.paymentCardsState

    /** The block's events are the selected card's changes. */
    override fun getEvents(): ResourceFlow<LyfPaymentCard?> = selectedPaymentCard

    override suspend fun sendCode(code: String) {
        connectedState.paymentBM.setSelectedPaymentCard(code)
    }

    /**
     * Unlike the other members, this goes through the root state's connected state rather than the
     * one passed in, and it passes null as the argument.
     */
    override suspend fun checkCardLinked(): Boolean =
        getRootState().connectedState.cardRepository.checkCardLinked(null)
}
