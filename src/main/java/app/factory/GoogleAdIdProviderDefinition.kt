/*
 * Supplies the ResultCallback entry as a GoogleAdIdProvider built from the scope's application.
 */
package app.factory

import app.business.GoogleAdIdProvider
import app.business.ResultCallback
import app.di.DefinitionScope

val GoogleAdIdProviderDefinition: (DefinitionScope) -> ResultCallback = { scope: DefinitionScope ->
    GoogleAdIdProvider(
        application = scope.application,
    )
}
