package faq

import app.core.mapState
import app.fidelity.model.OrderItem
import app.fidelity.model.SubscriptionTransaction
import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Gives the contact screen the grouped transactions and the cart flow, and runs its coroutines on
 * the context passed in.
 */
class FaqContactTdcMultipleScreenModel(override val coroutineContext: CoroutineContext, val connectedState: ConnectedState) : CartRepository, CoroutineScope {
    // Per group, the transactions that have an id, each with its number of products of positive amount; empty groups are dropped
    private val transactionsState = connectedState.transactionsRepository.transactionsCache.mapState { transactions ->
        transactions.transactions.map { (key, list) ->
            Pair(first = key, second = list.filter { it.audit.isNotEmpty() }.map { transaction ->
                SubscriptionTransaction(
                    transaction,
                    connectedState.transactionsRepository.getTransactionDetail(transaction.audit, transaction.auditKey)
                        .productsByCategory.map { it.products }.flatten().filter { it.linePrice > 0.0 }.size
                )
            })
        }.toMap().filterValues { it.isNotEmpty() }
    }

    // The transactions chosen so far for the subscription claim
    private val pendingState = connectedState.faqBusiness.faqState.mapFlow { (it as? OrderItem.Subscription)?.subscriptionTransactions }

    init {
        val previous = connectedState.faqBusiness.faqState
    }

    override suspend fun updateItems(items: List<SubscriptionTransaction>) {
        connectedState.faqBusiness.saveSubscriptionTransactionsSAV(items)
    }

    override fun getCartFlow() = pendingState

    /**
     * getTransactionDetail runs for every transaction with an id each time the repository's list changes.
     */
    override fun getTotalFlow() = transactionsState
}
