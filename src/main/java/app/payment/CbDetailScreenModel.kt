package app.payment

import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import app.cache.DataSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The payment card detail and renaming screens' model: the session's payment cards and options. */
class CbDetailScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CbDetailModel, CoroutineScope {

    /** The instalment and pay-later options are offered only where the wallet allows them. */
    override suspend fun isPdiffAvailable(): Boolean = connectedState.paymentBusiness.paymentOptionsAvailable()

    override fun paymentCards(): DataSource<List<LyfPaymentCard>> = connectedState.paymentBusiness.paymentCardsState

    override suspend fun deleteCard(paymentCardId: String) = connectedState.paymentBusiness.deletePaymentCard(paymentCardId)

    /** The card's renaming screen reads the card and gives it its new name. */
    suspend fun getCard(paymentCardId: String): LyfPaymentCard? = connectedState.paymentBusiness.getPaymentCard(paymentCardId)

    suspend fun renameCard(paymentCardId: String, name: String) = connectedState.paymentBusiness.updatePaymentCardName(paymentCardId, name)
}
