/*
 * Builds a new WebViewServicesImpl on each call around the HttpClientProvider that the registry
 * resolves.
 */
package app.factory

import di.ServiceRegistry
import app.network.HttpClientProvider
import network.WebViewServicesImpl

internal object WebViewServicesProvider : (ServiceRegistry) -> WebViewServicesImpl {
    override fun invoke(scope: ServiceRegistry): WebViewServicesImpl {
        val factory = scope.get(HttpClientProvider::class)
        return WebViewServicesImpl(factory)
    }
}
