/*
 * Builds a ConfigServicesImpl whose config is the HttpClientProvider that the scope returns for
 * that type.
 */
package app.factory

import app.di.DefinitionScope
import app.network.ConfigServicesImpl
import app.network.HttpClientProvider

val ConfigServicesDefinition: (DefinitionScope) -> ConfigServicesImpl = { scope: DefinitionScope ->
    ConfigServicesImpl(
        config = scope.get(HttpClientProvider::class),
    )
}
