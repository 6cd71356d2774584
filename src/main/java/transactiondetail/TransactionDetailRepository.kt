/*
 * Implements TransactionDetailSource on top of a ConnectedState. Detail fetches go to its
 * transactions repository, the fidelity card source comes from its user business, and the base URL
 * is read from it. It also acts as a CoroutineScope on the context it receives.
 */
package transactiondetail

import app.cache.DataSource
import app.receipt.TransactionDetail
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Repository implementation for Transaction Detail
 */
class TransactionDetailRepository(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : TransactionDetailSource, CoroutineScope {

    /**
     * Read and cast once at construction, so fidelityCard() returns this same instance on every
     * call.
     */
    val fidelityCardFlow: DataSource<FidelityCardInfos> =
        (connectedState.userBusiness.fidelityCardInfos as DataSource<FidelityCardInfos>)

    /**
     * Every call goes to transactionsRepository; nothing is cached here.
     */
    override suspend fun fetchTransactionDetail(
        retailerId: String,
        transactionId: String
    ): TransactionDetail = connectedState.transactionsRepository.getTransactionDetail(transactionId, retailerId)

    /**
     * Returns the source itself; callers such as the screen call get on it to obtain the card.
     */
    override fun fidelityCard(): DataSource<FidelityCardInfos> = fidelityCardFlow

    override fun baseUrl(): String = connectedState.baseUrl
}
