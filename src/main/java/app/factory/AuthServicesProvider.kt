package app.factory

import di.ServiceRegistry
import app.network.AuthServicesImpl
import app.network.HttpClientProvider

object AuthServicesProvider : (ServiceRegistry) -> AuthServicesImpl {
    override fun invoke(scope: ServiceRegistry): AuthServicesImpl {
        // Each call builds a new AuthServicesImpl around the registry's HttpClientProvider.
        val fac = scope.get(HttpClientProvider::class)
        return AuthServicesImpl(fac)
    }
}
