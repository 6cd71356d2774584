/*
 * Builds a UserServicesImpl whose config is the HttpClientProvider that the scope returns for that
 * type.
 */
package app.factory

import app.di.DefinitionScope
import app.network.HttpClientProvider
import app.network.UserServicesImpl

val UserServicesDefinition: (DefinitionScope) -> UserServicesImpl = { scope: DefinitionScope ->
    UserServicesImpl(
        config = scope.get(HttpClientProvider::class),
    )
}
