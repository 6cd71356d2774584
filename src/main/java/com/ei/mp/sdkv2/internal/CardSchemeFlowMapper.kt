/*
 * Wraps CardRequestApi.fetchCard, passing each success and error through companion hooks before
 * the Single reaches its subscriber. Both hooks have empty bodies.
 */
package com.ei.mp.sdkv2.internal

import io.reactivex.Single

class CardSchemeFlowMapper(private val delegate: CardRequestApi) {

    companion object {
        private fun logResult(response: PaymentServiceResponse) {
        }

        @JvmStatic
        fun handleError(e: Throwable) {
        }
    }

    fun load(order: PaymentOrder): Single<PaymentServiceResponse> =
        delegate.fetchCard(order).doOnSuccess { logResult(it) }.doOnError { handleError(it) }
}
