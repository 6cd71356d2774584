/*
 * Returns the Lyf SDK consumer for the connected user, first removing a consumer left behind by a
 * different user. The previous user's id comes from previousUserPref, and the old consumer is
 * deleted only when that id is non-empty, differs from the connected user's id, and the SDK still
 * returns a consumer for it. After such a deletion verifierState is also cleared.
 */
package app.business

import fr.valtavik.fidelite.model.business.PaymentBMImpl
import kotlin.coroutines.Continuation

class LyfConsumerCoroutine(
    private val paymentBM: PaymentBMImpl,
    completion: Continuation<LyfConsumerCoroutine>?,
) {

    suspend fun invokeSuspend()
            : Any? {
            val storedConsumerId = paymentBM.rootState.accountBM.previousUserPref.get(null)
                // If another user is already enrolled in BriroRix, delete the previous consumer.
                if (
                    storedConsumerId.isNotEmpty() &&
                    paymentBM.connectedState.userId != storedConsumerId
                ) {
                    val previousConsumer = paymentBM.lyfSdkHelper.getConsumer(storedConsumerId)
                    if (previousConsumer != null) {
                        paymentBM.logger.warn("A different user is already enrolled in BriroRix, deleting old consumer: $storedConsumerId")
                        paymentBM.lyfSdkHelper.deleteConsumer(storedConsumerId)
                        paymentBM.verifierState.set(null)
                    }
                }
                // Looked up after any deletion has finished, and the result may be null when the
                // SDK has no consumer for this user.
                return paymentBM.lyfSdkHelper.getConsumer(paymentBM.connectedState.userId)
            }
    }
