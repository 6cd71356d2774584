/*
 * Sends a POST with a prepared body to a given URL as an RxJava Observable.
 * createRequestObservable defers the work to executeRequest, which first notifies the
 * EventListener and then runs the call through the Firebase Performance OkHttp wrapper. It maps a
 * socket timeout to AcsTimeoutException only while the listener reports an active challenge with
 * timeouts enabled.
 */
package com.ei.mp.sdkv2.internal

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.net.SocketTimeoutException
import java.util.concurrent.Callable

class AcsRequestSender(
    private val acs: EventListener,
    private val httpClient: okhttp3.OkHttpClient
) {

    private val timeoutSeconds: Long = 10

    /**
     * fromCallable runs nothing until subscription, and each subscription sends a fresh request.
     */
    fun createRequestObservable(
        baseUrl: String,
        bodyParams: okhttp3.RequestBody,
        listener: ResettableChallenge?
    ): io.reactivex.Observable<okhttp3.Response> = io.reactivex.Observable.fromCallable<okhttp3.Response>(
        Callable { executeRequest(this, listener, bodyParams, baseUrl) }
    )

    companion object {

        @Throws(AcsTimeoutException::class, SocketTimeoutException::class)
        private fun executeRequest(
            sender: AcsRequestSender,
            listener: ResettableChallenge?,
            bodyParams: okhttp3.RequestBody,
            baseUrl: String
        ): okhttp3.Response {

            sender.acs.onRequestStarted(listener)
            try {
                val client = sender.httpClient
                val builder = okhttp3.Request.Builder()
                builder.post(bodyParams)
                builder.url(baseUrl)
                return FirebasePerfOkHttpClient.execute(client.newCall(builder.build()))
            } catch (e: SocketTimeoutException) {
                if (sender.acs.isChallengeActive() && sender.acs.isTimeoutEnabled()) {

                    throw AcsTimeoutException(
                        "ACS did not respond with a CRes message before the 10-second timeout expiry."
                    )
                }
                // Otherwise the original SocketTimeoutException is rethrown; other I/O errors pass
                // through untouched.
                throw e
            }

        }
    }
}
