/*
 * Implements TokenLookupApi over PaymentApi. fetchCardByHash turns the startPayment observable
 * into a Single and passes its outcomes through companion side-effect hooks. The companion also
 * builds a ResultState flow from ViewState inputs and reset signals. It does this with two
 * coroutines, launched in the caller's scope, that share one MutableStateFlow.
 */
package com.ei.mp.sdkv2.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class RepositoryImpl(private val source: PaymentApi) : TokenLookupApi {

    override fun fetchCardByHash(
        payment: AuthenticatedPayment
    ): io.reactivex.Single<PaymentServiceResponse> {

        // fromObservable needs exactly one item: an empty source fails with
        // NoSuchElementException, and a second item fails with IllegalArgumentException.
        return io.reactivex.Single.fromObservable(source.startPayment(payment))
            .doOnSuccess(::onSuccess).doOnError(::onError)

    }

    companion object {
        /**
         * Collects [inputs] into a state flow in [scope]; each [resetSignals] emission
         * makes the error of an invalid state shown again.
         */
        fun <T> collectState(
            scope: CoroutineScope,
            inputs: Flow<ViewState<T>>,
            resetSignals: Flow<Unit>
        ): StateFlow<ResultState<T>> {
            // Starts as Loading and retryable, so getErrorCode yields null until an input arrives.
            val result = MutableStateFlow(ResultState<T>())

            inputs.onEach {
                // An Invalid input stays retryable only if the previous state was, and any other
                // input gets false. Example: a Valid input followed by an Invalid one gives false,
                // so its error stays hidden until a reset.
                result.value =
                        ResultState.of(it, it is ViewState.Invalid && result.value.retryable)
            }.launchIn(scope)

            // Sets retryable to true only while the current state is Invalid, exposing its error
            // again.
            resetSignals.onEach {
                result.value = result.value.asRetryable()
            }.launchIn(scope)

            return result
        }

        private fun onSuccess(response: PaymentServiceResponse) = consumeSuccess(response)

        private fun onError(error: Throwable) = consumeError(error)

        private fun consumeSuccess(response: PaymentServiceResponse) {}

        private fun consumeError(error: Throwable) {}

    }

}
