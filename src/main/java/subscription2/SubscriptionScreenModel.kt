/*
 * Loads subscription screen data by combining the savings price table, manage info and fidelity
 * card infos into one resource flow mapped to SubscriptionScreenData; loadData() refreshes it and
 * flow() returns it.
 */
package subscription2

import app.cache.ResourceFlow
import app.core.combineFlows
import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import payment.SubscriptionScreenData
import kotlin.coroutines.CoroutineContext

class SubscriptionScreenModel(
    override val coroutineContext: CoroutineContext,
    connectedState: ConnectedState,
) : DataSource, CoroutineScope {

    override suspend fun loadData() {
        subscriptionScreenData.update()
    }

    /**
     * A null second combined value makes the !! in the mapping throw.
     */
    val subscriptionScreenData: ResourceFlow<*> = (connectedState.subscriptionBusiness).run {
        combineFlows(savingsWithPriceTable, manageInfoFlow, connectedState.userBusiness.fidelityCardInfos)
    }.mapFlow { (subscription, subscriptionType, data) ->
        SubscriptionScreenData(subscription, subscriptionType!!, data.cardType.family)
    }

    override fun flow() = subscriptionScreenData


}
