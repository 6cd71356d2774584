/*
 * Retries a failed call on a 5xx response and on the exceptions RetryOnExceptionPredicate accepts.
 * It waits an exponential delay between tries and tags each retry with a header.
 */
package fr.valtavik.fidelite.model.network

import io.ktor.client.plugins.HttpRequestRetry

object RequestRetryInstaller : (HttpRequestRetry.Configuration) -> Unit {
    override fun invoke(configuration: HttpRequestRetry.Configuration) {
        configuration.run {
            retryOnServerErrors(maxRetries = 1)
            exponentialDelay()
            retryOnExceptionIf(block = RetryOnExceptionPredicate)
            modifyRequest(RetryCountHeaderModifier)
        }
    }
}
