/*
 * Builds a new OffersServicesImpl on each call around the HttpClientProvider that the registry
 * resolves.
 */
package app.factory

import di.ServiceRegistry
import app.network.HttpClientProvider
import app.network.OffersServicesImpl

internal object OffersServicesProvider : (ServiceRegistry) -> OffersServicesImpl {
    override fun invoke(scope: ServiceRegistry): OffersServicesImpl {
        val fac = scope.get(HttpClientProvider::class)
        return OffersServicesImpl(fac)
    }
}
