package com.ei.mp.sdkv2.internal

internal class RepositoryWrapper(private val repository: TokenLookupApi) {

    /**
     * Passes the result of repository.fetchCardByHash through handleSuccess, then the whole chain
     * through handleError.
     */
    fun load(payment: AuthenticatedPayment): em.k_2<PaymentServiceResponse> =

        rm.c_2(

            rm.e_2(repository.fetchCardByHash(payment)) { handleSuccess(it) }

        ) { handleError(it) }

    companion object {

        fun handleSuccess(response: PaymentServiceResponse) = ignoreSuccess(response)

        fun handleError(error: Throwable) = checkError(error)

        private fun checkError(error: Throwable) {}

        private fun ignoreSuccess(response: PaymentServiceResponse) {}

    }

}
