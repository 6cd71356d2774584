/*
 * Builds a DataDomeInterceptor from the application and the DataDomeSDK.Builder that the scope
 * returns for that type.
 */
package app.factory

import app.di.DefinitionScope
import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK

val DataDomeInterceptorDefinition: (DefinitionScope) -> DataDomeInterceptor = { scope: DefinitionScope ->
    DataDomeInterceptor(scope.application, scope.get(DataDomeSDK.Builder::class))
}
