/*
 * Exposes a SubscriptionPaymentInfo for each combined pair of lowest price and mentoring
 * subscription from the connected state, holding the price as a Double and the subscription's
 * status. Both casts throw when a value is null or of another type.
 */
package app.subscription2

import app.core.combinePair
import app.core.mapEach
import fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription
import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState
import app.payment4.SubscriptionPaymentInfo
import kotlin.coroutines.CoroutineContext

class SubscriptionSelectPaymentScreenModel(
    override val coroutineContext: CoroutineContext,
    connectedState: ConnectedState,
) : NullableSerializers, CoroutineScope {

    override val subscriptionSelectPaymentInfos = mapEach(
        combinePair(connectedState.prices.lowestPrice, connectedState.sponsorship.mentoringSubscription)
    ) { (lowestPrice, ms) ->
        SubscriptionPaymentInfo(
            (lowestPrice as Number).toDouble(),
            (ms as MentoringSubscription).status,
        )
    }
}
