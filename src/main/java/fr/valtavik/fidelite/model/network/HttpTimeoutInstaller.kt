/*
 * Limits the whole request, the connection setup and the gap between socket data packets to 30
 * seconds each, which is 30000 ms once converted from Duration.
 */
package fr.valtavik.fidelite.model.network

import io.ktor.client.plugins.HttpTimeout
import kotlin.time.Duration.Companion.seconds

object HttpTimeoutInstaller : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        configuration.requestTimeoutMillis = 30.seconds.inWholeMilliseconds
        configuration.connectTimeoutMillis = 30.seconds.inWholeMilliseconds
        configuration.socketTimeoutMillis = 30.seconds.inWholeMilliseconds
    }
}
