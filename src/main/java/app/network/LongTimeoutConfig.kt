/*
 * Sets the request, connect and socket timeouts alike to 60 seconds, which inWholeMilliseconds
 * turns into 60000 ms. HttpClientProvider2 applies it per request.
 */
package app.network

import io.ktor.client.plugins.HttpTimeout
import kotlin.time.Duration.Companion.seconds

object LongTimeoutConfig : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        configuration.requestTimeoutMillis = 60.seconds.inWholeMilliseconds
        configuration.connectTimeoutMillis = 60.seconds.inWholeMilliseconds
        configuration.socketTimeoutMillis = 60.seconds.inWholeMilliseconds
    }
}
