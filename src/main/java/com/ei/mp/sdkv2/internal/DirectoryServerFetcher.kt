/*
 * Forwards a request path to the payment client and returns its certificate Single.
 */
package com.ei.mp.sdkv2.internal

class DirectoryServerFetcher(private val client: PaymentClient) {

    /**
     * The hooks only observe, so values and errors reach the subscriber as sent.
     */
    fun loadDirectoryServer(requestPath: String): io.reactivex.Single<DsCertificateData> =
        client.sendRequest(requestPath).doOnSuccess { handleResult(it) }
            .doOnError { handleError(it) }

    private companion object {
        fun handleError(e: Throwable) {
            // Intentionally empty
        }

        fun handleResult(de: DsCertificateData) {
            // Intentionally empty
        }
    }
}
