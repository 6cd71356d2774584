package faq

import app.cache.ObservableState
import app.cache.ResourceFlow
import app.receipt.TransactionDetail
import app.fidelity.model.TransactionProduct
import app.fidelity.model.OrderItem
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.transactions.Transaction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * Screen model of the FAQ contact TDC screen: transactions, pending state and account state.
 */
class TdcScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : TransactionRepository,
    CoroutineScope {
    /**
     * Returns the FAQ state (the claim being built).
     */
    override fun getTransactionsFlow(): ObservableState<OrderItem?> {
        return ioDispatcher
    }

    /**
     * The receipt's id and its store's key are passed to the transaction source unchanged.
     */
    override suspend fun fetchTransactions(receiptId: String, storeCode: String): TransactionDetail {
        return connectedState.transactionsRepository.getTransactionDetail(receiptId, storeCode)
    }

    override suspend fun saveTransaction(
        transaction: Transaction,
        orderItems: ArrayList<TransactionProduct>,
    ) {
        connectedState.faqBusiness.saveTransactionSAV(transaction, orderItems)
    }

    override fun getLoadingFlow(): ResourceFlow<FidelityCardInfos> {
        return pendingFlow
    }

    override fun getErrorFlow(): ResourceFlow<*> {
        return transactions
    }

    /**
     * Example: groups {a: [ref "x", ref ""], b: [ref ""]} become {a: [x]}; group b is dropped
     * because no transaction is left in it.
     */
    private val transactions = connectedState.transactionsRepository.transactionsCache.mapFlow {
        // Keeps only transactions with a non-empty audit id, then drops the groups left empty
        it.transactions.mapValues { entry ->
            entry.value.filter { transaction -> transaction.audit.isNotEmpty() }
        }
            .filterValues { transactions -> transactions.isNotEmpty() }
    }


    val pendingFlow = connectedState.userBusiness.fidelityCardInfos


    val ioDispatcher =
        connectedState.faqBusiness.faqState
}
