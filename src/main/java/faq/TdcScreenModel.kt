package faq

import app.cache.ObservableState
import app.cache.ResourceFlow
import app.receipt.TransactionDetail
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
     * Returns the account source's state flow.
     */
    override fun getTransactionsFlow(): ObservableState {
        return ioDispatcher
    }

    /**
     * Year and page are passed to the transaction source unchanged, as strings.
     */
    override suspend fun fetchTransactions(year: String, page: String): TransactionDetail {
        return connectedState.transactionSource.fetchTransactions(year, page)
    }

    override suspend fun saveTransaction(
        year: Transaction,
        page: ArrayList<Transaction>,
    ) {
        connectedState.accountSource.saveTransaction(year, page)
    }

    override fun getLoadingFlow(): ResourceFlow {
        return pendingFlow
    }

    override fun getErrorFlow(): ResourceFlow {
        return transactions
    }

    /**
     * Example: groups {a: [ref "x", ref ""], b: [ref ""]} become {a: [x]}; group b is dropped
     * because no transaction is left in it.
     */
    private val transactions = connectedState.transactionSource.transactionsFlow.map {
        // Keeps only transactions with a non-empty reference, then drops the groups left empty
        it.groups.mapValues { entry ->
            entry.value.filter { transaction -> transaction.reference.isNotEmpty() }
        }
            .filterValues { transactions -> transactions.isNotEmpty() }
    }


    val pendingFlow = connectedState.pendingSource.pendingFlow


    val ioDispatcher =
        connectedState.accountSource.stateFlow
}
