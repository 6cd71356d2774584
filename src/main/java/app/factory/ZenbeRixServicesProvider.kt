package app.factory

import di.ServiceRegistry
import app.network.ZenbeRixServicesImpl
import app.network.HttpClientProvider

internal object ZenbeRixServicesProvider : (ServiceRegistry) -> ZenbeRixServicesImpl {
    override fun invoke(scope: ServiceRegistry): ZenbeRixServicesImpl {
        // Each call builds a new ZenbeRixServicesImpl around the registry's HttpClientProvider.
        val fac = scope.get(HttpClientProvider::class)
        return ZenbeRixServicesImpl(fac)
    }
}
