/*
 * Builds a GeolocServicesImpl whose config is the HttpClientProvider that the scope returns for
 * that type.
 */
package app.factory

import app.di.DefinitionScope
import app.network.GeolocServicesImpl
import app.network.HttpClientProvider

val GeolocServicesDefinition: (DefinitionScope) -> GeolocServicesImpl = { scope: DefinitionScope ->
    GeolocServicesImpl(
        config = scope.get(HttpClientProvider::class),
    )
}
