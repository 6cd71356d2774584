/*
 * Builds a new SubscriptionServicesImpl on each call around the HttpClientProvider that the
 * registry resolves.
 */
package app.factory

import di.ServiceRegistry
import app.network.HttpClientProvider
import app.network.SubscriptionServicesImpl

internal object SubscriptionServicesProvider : (ServiceRegistry) -> SubscriptionServicesImpl {
    override fun invoke(scope: ServiceRegistry): SubscriptionServicesImpl {
        val fac = scope.get(HttpClientProvider::class)
        return SubscriptionServicesImpl(fac)
    }
}
