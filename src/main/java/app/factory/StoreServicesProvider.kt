/*
 * Builds a new StoreServicesImpl on each call around the HttpClientProvider that the registry
 * resolves.
 */
package app.factory

import di.ServiceRegistry
import app.network.HttpClientProvider
import app.network.StoreServicesImpl

object StoreServicesProvider : (ServiceRegistry) -> StoreServicesImpl {
    override fun invoke(scope: ServiceRegistry): StoreServicesImpl {
        val fac = scope.get(HttpClientProvider::class)
        return StoreServicesImpl(fac)
    }
}
