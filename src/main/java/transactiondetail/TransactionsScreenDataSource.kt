package transactiondetail

import fr.valtavik.fidelite.model.models.subscription.SubscriptionSavings
import fr.valtavik.fidelite.model.models.transactions.Transactions
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/** What the list of my transactions asks of its model. */
interface TransactionsScreenDataSource {
    suspend fun fetchFidelityCardInfos(): FidelityCardInfos

    suspend fun fetchTransactions(): Transactions

    suspend fun fetchSubscriptionSavings(): SubscriptionSavings

    suspend fun hasSubscriptions(): Boolean
}
