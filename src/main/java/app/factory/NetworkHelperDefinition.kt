/*
 * Supplies the EventListener as a NetworkHelper created with the scope's application as its
 * context.
 */
package app.factory

import app.business.EventListener
import app.business.NetworkHelper
import app.di.DefinitionScope

val NetworkHelperDefinition: (DefinitionScope) -> EventListener = { scope: DefinitionScope ->
    NetworkHelper(
        context = scope.application,
    )
}
