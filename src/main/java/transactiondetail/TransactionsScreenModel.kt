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
        connectedState.productReview.ratingStatus
    }

    override suspend fun fetchFidelityCardInfos(): FidelityCardInfos {
        return connectedState.user.fidelityCardInfos.get(null)
    }

    override suspend fun fetchTransactions(): Transactions {
       return connectedState.transactionsData.transactions.get(null)
    }

    override suspend fun fetchSubscriptionSavings(): SubscriptionSavings {
        return connectedState.subscription.savings.get(null)
    }

    /**
     * True only when deactivationDate exists and lies after the current UTC instant; a null date
     * gives false.
     */
    override suspend fun hasSubscriptions(): Boolean {
        return connectedState.user.userInfos.get(null).apply {
            // The labelled return exits hasSubscriptions itself, so the apply result is never
            // returned.
            return@hasSubscriptions deactivationDate?.let{ it > Clock.systemUTC().instant().toKotlinInstant() } ?: false
        }
    }

}
