package com.ei.mp.sdkv2.internal

import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call as f_2
import okhttp3.Callback as g_2
import okhttp3.Response as h0_2
import okhttp3.ResponseBody as i0_2

/**
 * Requests [DsCertificateData] results through the [DsPublicKeyApi] services and exposes them as a single.
 *
 * @constructor initializes this payment client implementation with the HTTP client to use and the [NetworkCallTrackingId] to pass to the API (if any).
 * @param client the HTTP client to use for the payment request.
 * @param params the [NetworkCallTrackingId] to pass to the API (if any).
 */
class PaymentClient(private val client: DsPublicKeyApi, private val params: NetworkCallTrackingId?) {

    /**
     * Sends a request with [dsReference] parameter, adding the tracking parameters when present.
     *
     * @param dsReference the required id to send the request.
     */
    fun sendRequest(dsReference: String): io.reactivex.Single<DsCertificateData> {
        // With params present, tpe, reference and terminalDate go to getDsPublicKeyWithDetails;
        // otherwise only dsReference is sent.
        val source = io.reactivex.Single.fromObservable(
            if (params != null) client.getDsPublicKeyWithDetails(dsReference, params.tpe, params.reference, params.date)
            else client.getDsPublicKey(dsReference)
        )
        // handleResult is attached first and handleError wraps that, so both hooks see the same
        // source. Both return Unit.
        val withResult = source.doOnSuccess { result -> handleResult(result) }
        return withResult.doOnError { error -> handleError(error) }
    }

    /**
     * Called with the result before it passes out.
     *
     * @param result the result computed previously.
     */
    private fun handleResult(result: DsCertificateData) = Unit

    /**
     * Called with the error that occurs when processing results; the error still passes out.
     *
     * @param error the Throwable(Error/Exception) that occurs when processing results.
     */
    private fun handleError(error: Throwable) = Unit

    companion object {
        /**
         * Cancellation closes transactionId. An IOException from p() resumes with null instead of
         * throwing, so callers must handle null.
         */
        private suspend fun readResponseBody(transactionId: i0_2) = suspendCancellableCoroutine<String?> { cont ->
            cont.invokeOnCancellation { transactionId.close() }
            cont.resume(try {
                transactionId.string()
            } catch (e: IOException) {
                null
            })
        }

        suspend fun readBodyAsync(transactionId: i0_2) = readResponseBody(transactionId)
    }

    /**
     * Adapts the callback to a continuation. Failure resumes with null rather than an exception,
     * so a null result means the call failed.
     */
    class ResponseCallback(private val continuation: CancellableContinuation<h0_2?>): g_2 {
        override fun onFailure(call: f_2, e: IOException) {
            continuation.resume(null)
        }

        override fun onResponse(call: f_2, response: h0_2) {
            continuation.resume(response)
        }
    }
}
