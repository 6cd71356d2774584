/*
 * Pass-through over any TokenLookupApi. load returns that Single with companion success and error
 * hooks attached as side effects, leaving the emitted value or error unchanged.
 */
package com.ei.mp.sdkv2.internal

class RepositoryWrapper(private val repository: TokenLookupApi) {

    fun load(payment: AuthenticatedPayment): io.reactivex.Single<PaymentServiceResponse> =

        repository.fetchCardByHash(payment).doOnSuccess { handleSuccess(it) }

            .doOnError { handleError(it) }

    companion object {

        fun handleSuccess(response: PaymentServiceResponse) = ignoreSuccess(response)

        fun handleError(error: Throwable) = checkError(error)

        private fun checkError(error: Throwable) {}

        private fun ignoreSuccess(response: PaymentServiceResponse) {}

    }

}
