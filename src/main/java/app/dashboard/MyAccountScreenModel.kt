/*
 * Gives the account tab its data from the signed-in session, reaching ConnectedState's sources
 * through the private aliases at the end of the file. Subscription name and type are combined into
 * one state flow of AccountSubscriptionData. Transactions are reduced to a count held in another
 * state flow. refreshUser and isLoggedIn both go through the same userBusiness meState source: the
 * first updates it and the second reads its current value.
 */
package app.dashboard

import account2.AccountSubscriptionData
import app.cache.DataSource
import app.cache.ResourceFlow
import app.core.FlowUtils
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class MyAccountScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : MainPresenter, CoroutineScope {
    /**
     * Read once when the model is built, so getUserInfos always returns this same source.
     */
    private val userInfos = connectedState.userState.userInfos
    /**
     * Each pair of the latest name and type becomes an AccountSubscriptionData, with the name
     * first and the type second.
     */
    private val subscriptionData =
        FlowUtils.stateIn(
            FlowUtils.combine(
                connectedState.subscriptionState.subscriptionName,
                connectedState.subscriptionState.subscriptionType,
            )
        ) { AccountSubscriptionData(it.first, it.second) }

    // Counts every transaction across all groups
    private val numberOfTransactions =
        FlowUtils.stateIn(connectedState.transactionState.transactions) { transactions ->
            transactions.groupedTransactions.entries.map { it.value }.flatten().size
        }

    override suspend fun refreshUser() {
        connectedState.userState.refresh()
    }

    // Enrolled when an enrollment record is present
    override suspend fun isLoggedIn(): Boolean {
        // Passing null makes load call getValue() instead of get(validity).
        return connectedState.enrollmentState.enrollment
            .load(null) != null
    }

    override fun getUserInfos(): DataSource<UserInfos> = userInfos

    /**
     * Read again on every call, so it reflects whatever access token the session holds at that
     * moment.
     */
    override fun getToken(): String = connectedState.token.access

    override fun getLoading(): ResourceFlow<*> = subscriptionData

    override fun getError(): ResourceFlow<*> = numberOfTransactions
}

// The session's sources under the names that the account tab's model reads them by.
private val ConnectedState.userState get() = userBusiness
private val ConnectedState.subscriptionState get() = subscriptionBusiness
private val ConnectedState.transactionState get() = transactionsRepository
/**
 * The same userBusiness object as userState, so enrollment checks and user refreshes share one
 * source.
 */
private val ConnectedState.enrollmentState get() = userBusiness
private val app.business.UserBMImpl.userInfos get() = meStateFlow
private val app.business.UserBMImpl.enrollment get() = meState
private suspend fun app.business.UserBMImpl.refresh() = meState.update()
private val app.business.SubscriptionBMImpl.subscriptionName get() = priceTableCache
private val app.business.SubscriptionBMImpl.subscriptionType get() = manageInfoFlow
private val app.business.TransactionsRepository.transactions get() = transactionsCache
private val fr.valtavik.fidelite.model.models.transactions.Transactions.groupedTransactions get() = transactions
/**
 * With validity 3600 this calls get(3600); with null it calls getValue().
 */
private suspend fun <D> DataSource<D>.load(validity: Long?): D? = if (validity == null) getValue() else get(validity)
