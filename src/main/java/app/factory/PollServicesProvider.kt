/*
 * Builds a new PollServicesImpl on each call around the HttpClientProvider that the registry
 * resolves.
 */
package app.factory

import di.ServiceRegistry
import app.network.HttpClientProvider
import app.network.PollServicesImpl

internal object PollServicesProvider : (ServiceRegistry) -> PollServicesImpl {
    override fun invoke(scope: ServiceRegistry): PollServicesImpl {
        val fac = scope.get(HttpClientProvider::class)
        return PollServicesImpl(fac)
    }
}
