package app.business

import fr.valtavik.fidelite.model.models.subscription.SubscriptionManageInfo

class SubscriptionManageInfoFetcher(private val subscription: SubscriptionBMImpl) {

    /**
     * Any failure is logged and returns null, so callers must handle a missing result.
     */
    suspend fun fetch(): SubscriptionManageInfo? {
        return try {
            subscription.subscriptionApi.getSubscription(subscription.connectedState).let {
                SubscriptionManageInfo(it.state, it.subscriptionId, it.offerLabel,it.startDate,it.nextPaymentDate,it.endDate)
            }
        }catch (e:Exception){
            subscription.logger.error("getSubscription failed", e)
            null
        }
    }
}
