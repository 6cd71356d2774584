package com.ei.mp.sdkv2.internal

class DirectoryServerFetcher(private val client: PaymentClient) {

    /**
     * Both hooks are no-ops. requestPath is passed to the client unchanged.
     */
    fun loadDirectoryServer(requestPath: String): em.k_2<DsCertificateData> =
        rm.c_2(
            rm.e_2(client.sendRequest(requestPath)) { handleResult(it) }
        ) { handleError(it) }

    private companion object {
        fun handleError(e: Throwable) {
            // Intentionally empty
        }

        fun handleResult(de: DsCertificateData) {
            // Intentionally empty
        }
    }
}
