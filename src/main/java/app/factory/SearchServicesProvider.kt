/*
 * Builds a new SearchServicesImpl on each call around the HttpClientProvider that the registry
 * resolves.
 */
package app.factory

import di.ServiceRegistry
import app.network.HttpClientProvider
import app.network.SearchServicesImpl

internal object SearchServicesProvider : (ServiceRegistry) -> SearchServicesImpl {
    override fun invoke(scope: ServiceRegistry): SearchServicesImpl {
        val fac = scope.get(HttpClientProvider::class)
        return SearchServicesImpl(fac)
    }
}
