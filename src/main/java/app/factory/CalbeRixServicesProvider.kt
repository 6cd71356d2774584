package app.factory

import di.ServiceRegistry
import app.network.HttpClientProvider
import app.network.CalbeRixServicesImpl

internal object CalbeRixServicesProvider : (ServiceRegistry) -> CalbeRixServicesImpl {
    override fun invoke(scope: ServiceRegistry): CalbeRixServicesImpl {
        // Each call builds a new CalbeRixServicesImpl around the registry's HttpClientProvider.
        val fac = scope.get(HttpClientProvider::class)
        return CalbeRixServicesImpl(fac)
    }
}
