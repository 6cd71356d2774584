package faq

import app.core.mapState
import app.fidelity.model.SubscriptionTransaction
import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Gives the contact screen the grouped transactions and the cart flow, and runs its coroutines on
 * the context passed in.
 */
class FaqContactTdcMultipleScreenModel(override val coroutineContext: CoroutineContext, val connectedState: ConnectedState) : FaqContactTdcMultipleModel, CoroutineScope {
    // Per group, the transactions that have an id, each with its number of products of positive amount; empty groups are dropped
    private val transactionsState = connectedState.transactionRepository.transactions.mapState { transactions ->
        transactions.groups.map { (key, list) ->
            Pair(first = key, second = list.filter { it.id.isNotEmpty() }.map { transaction ->
                SubscriptionTransaction(
                    transaction,
                    connectedState.transactionRepository.getDetail(transaction.id, transaction.storeId)
                        .categories.map { it.products }.flatten().filter { it.amount > 0.0 }.size
                )
            })
        }.toMap().filterValues { it.isNotEmpty() }
    }

    private val pendingState = connectedState.cart.flow

    init {
        val previous = connectedState.sav.faqState
    }

    override suspend fun updateItems(items: List<SubscriptionTransaction>) {
        connectedState.sav.saveSubscriptionTransactionsSAV(items)
    }

    override val cartFlow get() = pendingState

    /**
     * getDetail runs for every transaction with an id each time the repository's list changes.
     */
    override val totalFlow get() = transactionsState
}
