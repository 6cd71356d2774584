package app.payment.data

import app.cache.CacheNamespace
import app.cache.DataSource
import app.cache.ResourceFlow
import app.core.mapState
import barcode2.LocalBarcodeData
import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * PaymentRepository backed by the payment and user modules of the connected state.
 */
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
    ): LocalBarcodeData? =
        connectedState.paymentBM.generateBarcodeData(consumerExternalId, loyaltyCard, paymentMode)

    /**
     * Both user sources pass through unchanged; the flows belong to userBM.
     */
    override val userInfos: DataSource<UserInfos?> =
        connectedState.userBM.meStateFlow
    override val fidelityCardInfos: DataSource<FidelityCardInfos?> =
        connectedState.userBM.anonymousFlow
    override val loadingState: CacheNamespace.PrefixedCache =
        connectedState.paymentBM.minMaxPaymentState
    /**
     * Null when there are no validated cards, or when none is selected.
     */
    override val selectedPaymentCard: ResourceFlow<LyfPaymentCard?> =
        mapState(connectedState.paymentBM.validatedCards) { it?.selectedCard }
    override val actionState: CacheNamespace.PrefixedTimedCache<Unit> =
        connectedState.paymentBM.paymentCardsState

    /**
     * The code is passed on as the selected payment card identifier.
     */
    override suspend fun sendCode(code: String) {
        connectedState.paymentBM.setSelectedPaymentCard(code)
    }

    /**
     * Reads the card repository from the root state rather than from the connectedState given to
     * this class.
     */
    override suspend fun checkCardLinked(): Boolean =
        getRootState().connectedState.cardRepository.checkCardLinked(null)
}
