package zenberix.payment

import app.cache.CacheNamespace
import app.cache.DataSource
import app.cache.ResourceFlow
import app.core.FlowMapper
import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import payment.result.PagCbResult
import payment.result.PagOrderResult
import barcode2.GenerateBarcodeData

/**
 * Payment view model for the anti-waste flow. Every source is read from connectedState once, when
 * the model is built.
 */
class ZenbeRixPaymentScreenModel(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState
) : PaymentViewModel,
    CoroutineScope {

    override val userInfos: DataSource<UserInfos> = connectedState.userBm.anonymousFlow
    override val fidelityCardInfos: DataSource<FidelityCardInfos> = connectedState.userBm.meStateFlow

    override val events: ResourceFlow = connectedState.paymentBm.cardFlow
    /**
     * Follows the card flow and yields null whenever that flow holds no ValidatedCards.
     */
    override val selectedPaymentCard: ResourceFlow = FlowMapper.mapState(events) { cards: ValidatedCards? ->
        cards?.selectedCard
    }
    override val actionState: CacheNamespace.PrefixedSimpleCache = connectedState.clientsBm.selector
    override val paymentState: CacheNamespace.PrefixedTimedCache = connectedState.zenbeRixBm.paymentFlow
    override val errors: CacheNamespace.PrefixedSimpleCache = connectedState.zenbeRixBm.statusFlow



    /**
     * Only clears the anti-waste order; the card flow and user data are left as they are.
     */
    override fun refresh() {
        connectedState.zenbeRixBm.clearOrder()
    }

    override suspend fun sendCode(cardNumber: String) {
        connectedState.paymentBm.sendCode(cardNumber)
    }

    override suspend fun payWithCard(
        paymentId: String,
        cardId: String,
        data: LyfPaymentMode.Direct
    ): GenerateBarcodeData {
        return connectedState.paymentBm.payWithCard(paymentId, cardId, data)
    }

    override suspend fun pollPayment(
        paymentId: String
    ): Any {
        return connectedState.zenbeRixBm.polling(paymentId)
    }

    /**
     * Delegates to vllPayment with the same payment id.
     */
    override suspend fun loadAntigaspi(paymentId: String): PagOrderResult {
        return connectedState.zenbeRixBm.vllPayment(paymentId)
    }

    override suspend fun loadCoupon(amount: String, option: String): PagCbResult {
        return connectedState.zenbeRixBm.payCb(amount, option)
    }
}
