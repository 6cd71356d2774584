/*
 * Creates a TokenProviderImpl without taking anything from the scope.
 */
package app.factory

import app.di.DefinitionScope
import app.widget.TokenProviderImpl

val TokenProviderDefinition: (DefinitionScope) -> TokenProviderImpl = { scope: DefinitionScope ->
    TokenProviderImpl()
}
