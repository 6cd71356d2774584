/*
 * Builds a PaymentServicesImpl whose config is the HttpClientProvider that the scope returns for
 * that type.
 */
package app.factory

import app.di.DefinitionScope
import app.network.HttpClientProvider
import app.network.PaymentServicesImpl

val PaymentServicesDefinition: (DefinitionScope) -> PaymentServicesImpl = { scope: DefinitionScope ->
    PaymentServicesImpl(
        config = scope.get(HttpClientProvider::class),
    )
}
