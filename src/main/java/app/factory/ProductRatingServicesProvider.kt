/*
 * Builds a new ProductRatingServicesImpl on each call around the HttpClientProvider that the
 * registry resolves.
 */
package app.factory

import di.ServiceRegistry
import app.network.HttpClientProvider
import app.network.ProductRatingServicesImpl

internal object ProductRatingServicesProvider : (ServiceRegistry) -> ProductRatingServicesImpl {
    override fun invoke(scope: ServiceRegistry): ProductRatingServicesImpl {
        val f = scope.get(HttpClientProvider::class)
        return ProductRatingServicesImpl(f)
    }
}
