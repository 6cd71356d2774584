package app.factory

import di.ServiceRegistry
import app.network.TransactionsServicesImpl
import app.network.HttpClientProvider

object TransactionServicesProvider : (ServiceRegistry) -> TransactionsServicesImpl {
    override fun invoke(scope: ServiceRegistry): TransactionsServicesImpl {
        // Each call builds a new TransactionsServicesImpl around the registry's HttpClientProvider.
        val fac = scope.get(HttpClientProvider::class)
        return TransactionsServicesImpl(fac)
    }
}
