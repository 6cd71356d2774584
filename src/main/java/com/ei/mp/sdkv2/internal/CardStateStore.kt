/*
 * Adapts PaymentRequestApi to CardRequestApi by turning the submitPayment Observable into a
 * Single. It also builds a CardFormState flow that is updated by card and input emissions
 * collected in the given scope.
 */
package com.ei.mp.sdkv2.internal

import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CardStateStore(
    private val store: PaymentRequestApi
) : CardRequestApi {

    override fun fetchCard(order: PaymentOrder): Single<PaymentServiceResponse> =
        Single.fromObservable(store.submitPayment(order)).doOnSuccess { logResult(it) }
            .doOnError { handleError(it) }

    companion object {
        fun createState(
            scope: CoroutineScope,
            availableCards: List<DataCard>,
            cardFlow: Flow<DataCard>,
            inputFlow: Flow<String>
        ): MutableStateFlow<CardFormState> {
            // Starts with the first card selected, so availableCards must not be empty.
            val initialState = CardFormState(availableCards)
            val stateFlow = MutableStateFlow(initialState)
            // Each emission replaces the whole state with a new copy. Both collectors end when the
            // scope is cancelled.
            inputFlow.onEach { value -> stateFlow.value = stateFlow.value.withInput(value) }
                .launchIn(scope)
            cardFlow.onEach { card -> stateFlow.value = stateFlow.value.withSelectedCard(card) }
                .launchIn(scope)
            return stateFlow
        }

        // no-op success hook
        private fun logResult(response: PaymentServiceResponse) {
        }

        // no-op error hook
        private fun handleError(e: Throwable) {
        }
    }
}
