/*
 * Posts a request body to the URL held by the params and returns the response as an RxJava Single.
 * Error and success side effects are attached along the way.
 */
package com.ei.mp.sdkv2.internal

internal class RequestRepository(
    private val api: ViewUtils
) {

    fun fetchRequest(request: AcsPostParams, listener: ResettableChallenge?): io.reactivex.Single<okhttp3.ResponseBody> {
        val response = api.fetchData(request.url, request.requestBody, listener)
        // doOnError only observes the failure. The error still reaches the subscriber.
        val mapped = response.doOnError(CompressionNames()::accept)
        return mapped.doOnSuccess { onResult(it) }
    }

    companion object {
        private fun onResult(value: okhttp3.ResponseBody) {

        }
        @JvmStatic
        fun handleError(throwable: Throwable?) {
            logError(throwable)
        }
        private fun logError(throwable: Throwable?) {

        }
    }
}
