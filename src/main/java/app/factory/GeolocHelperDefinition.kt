/*
 * Supplies the StoreLocator as a GeolocHelperImpl, using the scope's application as its context.
 */
package app.factory

import app.business.GeolocHelperImpl
import app.business.StoreLocator
import app.di.DefinitionScope

val GeolocHelperDefinition: (DefinitionScope) -> StoreLocator = { scope: DefinitionScope ->
    GeolocHelperImpl(
        context = scope.application,
    )
}
