package com.ei.mp.sdkv2.internal

internal class RequestRepository(
    private val api: ViewUtils
) {

    fun fetchRequest(request: AcsPostParams, listener: ChallengeListener?): em.k_2<rq.i0_2> {
        // URL and body come from the request, and the listener, which may be null, is forwarded as
        // given.
        val response = api.fetchData(request.url, request.requestBody, listener)
        val mapped = rm.c_2(response, CompressionNames())
        return rm.e_2(mapped, jm.f_2<rq.i0_2> { onResult(it) })
    }

    companion object {
        private fun onResult(value: rq.i0_2) {

        }
        @JvmStatic
        fun handleError(throwable: Throwable?) {
            logError(throwable)
        }
        private fun logError(throwable: Throwable?) {

        }
    }
}
