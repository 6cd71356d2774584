/*
 * Builds a CardServicesImpl whose config is the HttpClientProvider that the scope returns for that
 * type.
 */
package app.factory

import app.di.DefinitionScope
import app.network.CardServicesImpl
import app.network.HttpClientProvider

val CardServicesDefinition: (DefinitionScope) -> CardServicesImpl = { scope: DefinitionScope ->
    CardServicesImpl(
        config = scope.get(HttpClientProvider::class),
    )
}
