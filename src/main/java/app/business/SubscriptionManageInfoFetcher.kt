package app.business

import fr.valtavik.fidelite.model.models.subscription.SubscriptionManageInfo

class SubscriptionManageInfoFetcher(private val subscription: SubscriptionBMImpl) {

    /**
     * Any failure is logged and returns null, so callers must handle a missing result.
     */
    suspend fun fetch(): SubscriptionManageInfo? {
        return try {
            subscription.subscriptionApi.getSubscription(subscription.connectedState).let {
                SubscriptionManageInfo(it.sub_id, it.title, it.full_title, it.next_pay_date, it.next_pay_amount, it.payment_method)
            }
        }catch (e:Exception){
            subscription.logger.error("getSubscription failed", e)
            null
        }
    }
}
