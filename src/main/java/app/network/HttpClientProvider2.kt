/*
 * Gives providers a client taken from their config provider, plus a request extension that applies
 * the 60-second LongTimeoutConfig. Implementers only have to supply config.
 */
package app.network

import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder

interface HttpClientProvider2 {

    val client: HttpClient get() = Defaults.resolveClient(this)
    val config: HttpClientProvider

    fun HttpRequestBuilder.configureTimeout() = Defaults.configureTimeout(this)

    object Defaults {

        fun configureTimeout(builder: HttpRequestBuilder) {
            builder.timeout(LongTimeoutConfig)
        }

        fun resolveClient(provider: HttpClientProvider2): HttpClient =
            provider.config.client
    }
}
