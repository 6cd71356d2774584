package app.factory

import app.di.DefinitionScope
import app.network.HttpClientProvider
import app.network.ProductServiceImpl

/**
 * Same provider as the other services, but this constructor names its parameter client.
 */
val ProductServiceDefinition: (DefinitionScope) -> ProductServiceImpl = { scope: DefinitionScope ->
    ProductServiceImpl(
        client = scope.get(HttpClientProvider::class),
    )
}
