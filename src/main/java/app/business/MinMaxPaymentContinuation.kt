/*
 * Fetches payment amount limits through the payment API with the connected state, wraps the
 * deferred and four-times limits into MinMaxAmount values, and records a tracking event before
 * returning them.
 */
package app.business

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.EventTracker
import fr.valtavik.fidelite.model.business.PaymentBMImpl
import fr.valtavik.fidelite.model.models.payment.MinMaxAmount
import fr.valtavik.fidelite.model.models.payment.MinMaxPayment

// Loads the payment amount limits; a missing maximum is treated as unlimited (Double.MAX_VALUE).
internal class MinMaxPaymentContinuation(private val bm: PaymentBMImpl) {
    suspend operator fun invoke(): MinMaxPayment {
        val minMax = bm.paymentApi.getMinMaxPayment(bm.connectedState)
        val amountMin = minMax.amount
        // Null when the response has no deferred limits, so MinMaxPayment then carries no deferred
        // bounds; cb4x below follows the same rule.
        val deferredMax = minMax.deferred?.let { deferred ->
            MinMaxAmount(deferred.min, deferred.max ?: Double.MAX_VALUE)
        }
        val cb4xMax = minMax.cb4x?.let { fourTimes ->
            MinMaxAmount(fourTimes.min, fourTimes.max ?: Double.MAX_VALUE)
        }
        val data = MinMaxPayment(amountMin, deferredMax, cb4xMax)
        val eventTracker: EventTracker = ServiceLocator.getService<EventTracker>(AppScope.instance)
        // Sent only after the API call returns; if the call throws, no event is tracked.
        eventTracker.trackEvent(minMax.amount, "brirorix_mmu")
        return data
    }
}
