/*
 * Starts a DataDomeSDK builder for the scope's application with fixed client-key and version
 * strings, and attaches a new DataDomeListener to it.
 */
package app.factory

import app.di.DefinitionScope
import app.network.DataDomeListener
import co.datadome.sdk.DataDomeSDK

val DataDomeBuilderDefinition: (DefinitionScope) -> DataDomeSDK.Builder = { scope: DefinitionScope ->
    DataDomeSDK.with(scope.application, "YOUR_DATADOME_CLIENT_KEY", "14.7.1")
        .listener(DataDomeListener())
}
