/*
 * Builds a StoreServicesImpl whose config is the HttpClientProvider that the scope returns for
 * that type.
 */
package app.factory

import app.di.DefinitionScope
import app.network.HttpClientProvider
import app.network.StoreServicesImpl

val StoreServicesDefinition: (DefinitionScope) -> StoreServicesImpl = { scope: DefinitionScope ->
    StoreServicesImpl(
        config = scope.get(HttpClientProvider::class),
    )
}
