package app.business

import fr.valtavik.fidelite.model.models.subscription.SubscriptionManageInfo
import kotlin.coroutines.cancellation.CancellationException

class SubscriptionManageInfoFetcher(private val subscription: SubscriptionBMImpl) {

    /**
     * Any failure other than cancellation is logged and returns null, so callers must handle a missing result.
     */
    suspend fun fetch(): SubscriptionManageInfo? {
        return try {
            subscription.subscriptionApi.getSubscription(subscription.connectedState).let {
                SubscriptionManageInfo(it.sub_id, it.title, it.full_title, it.next_pay_date, it.next_pay_amount, it.payment_method)
            }
        }catch (e:CancellationException){
            throw e
        }catch (e:Exception){
            subscription.logger.error("getSubscription failed", e)
            null
        }
    }
}
