/*
 * Builds a new ShoppingServicesImpl on each call around the HttpClientProvider that the registry
 * resolves.
 */
package app.factory

import di.ServiceRegistry
import app.network.HttpClientProvider
import app.network.ShoppingServicesImpl

object ClientBinderProvider : (ServiceRegistry) -> ShoppingServicesImpl {
    override fun invoke(scope: ServiceRegistry): ShoppingServicesImpl {
        val fac = scope.get(HttpClientProvider::class)
        return ShoppingServicesImpl(fac)
    }
}
