package subscription2

import app.cache.ResourceFlow
import app.core.asResourceFlow
import app.core.combine
import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import payment.SubscriptionScreenData
import kotlin.coroutines.CoroutineContext

class SubscriptionScreenModel(
    override val coroutineContext: CoroutineContext,
    connectedState: ConnectedState,
) : DataSource, CoroutineScope {

    /**
     * Loading only triggers subscriptionScreenData; nothing else is fetched here.
     */
    override suspend fun loadData() {
        subscriptionScreenData.load()
    }

    /**
     * Combines subscription, subscription type and fidelity card infos; of the card infos, only
     * the card status is kept.
     */
    override val subscriptionScreenData: ResourceFlow = (connectedState.subscriptions).run {
        combine(subscription, subscriptionType, connectedState.fidelityCard.infos)
    }.asResourceFlow { (subscription, subscriptionType, data) ->
        SubscriptionScreenData(subscription, subscriptionType, data.card.status)
    }


}
