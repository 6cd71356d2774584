package transactiondetail

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.subscription.SubscriptionSavings
import fr.valtavik.fidelite.model.models.transactions.Transactions
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import java.time.Clock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.toKotlinInstant

class TransactionsScreenModel(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState
) : TransactionsScreenDataSource, CoroutineScope {

    init {
        connectedState.productRatingRepository.cache
    }

    override suspend fun fetchFidelityCardInfos(): FidelityCardInfos {
        return connectedState.userBusiness.fidelityCardInfos.get(null)
    }

    override suspend fun fetchTransactions(): Transactions {
       return connectedState.transactionsRepository.transactionsCache.get(null)
    }

    override suspend fun fetchSubscriptionSavings(): SubscriptionSavings {
        return connectedState.subscriptionBusiness.savingsFlow.get(null)
    }

    /**
     * True only when subscriptionEndDate exists and lies after the current UTC instant; a null date
     * gives false.
     */
    override suspend fun hasSubscriptions(): Boolean {
        return connectedState.userBusiness.meStateFlow.get(null).run {
            // The labelled return exits hasSubscriptions itself, so the run result is never
            // returned.
            return@hasSubscriptions subscriptionEndDate?.let{ it > Clock.systemUTC().instant().toKotlinInstant() } ?: false
        }
    }

}
