package com.ei.mp.sdkv2.internal

import app.rx.k_2
import app.functional.f_2
import rm.c_2
import rm.e_2

class CardSchemeFlowMapper(private val delegate: CardRequestApi) {

    companion object {
        private fun logResult(response: PaymentServiceResponse) {
        }

        private fun handleError(e: Throwable) {
        }
    }

    /**
     * Wraps delegate.fetchCard with the same do-nothing success and error hooks as CardStateStore.
     */
    fun load(order: PaymentOrder): k_2<PaymentServiceResponse> = c_2(
        e_2(delegate.fetchCard(order), f_2<PaymentServiceResponse> { logResult(it) }),
        f_2<Throwable> { handleError(it) }
    )
}
