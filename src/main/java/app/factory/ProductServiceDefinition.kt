package app.factory

import app.di.DefinitionScope
import app.network.HttpClientProvider
import app.network.ProductServiceImpl

/**
 * Same provider as the other services.
 */
val ProductServiceDefinition: (DefinitionScope) -> ProductServiceImpl = { scope: DefinitionScope ->
    ProductServiceImpl(
        config = scope.get(HttpClientProvider::class),
    )
}
