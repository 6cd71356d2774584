/*
 * Sets the request, connect and socket timeouts alike to 90 seconds, which inWholeMilliseconds
 * turns into 90000 ms for each value.
 */
package app.network

import io.ktor.client.plugins.HttpTimeout
import kotlin.time.Duration.Companion.seconds

object ShortTimeoutConfig : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        configuration.requestTimeoutMillis = 90.seconds.inWholeMilliseconds
        configuration.connectTimeoutMillis = 90.seconds.inWholeMilliseconds
        configuration.socketTimeoutMillis = 90.seconds.inWholeMilliseconds
    }
}
