/*
 * Supplies the AppUpdateStatusSource as a new RemoteConfigUpdateSource, taking nothing from the
 * scope.
 */
package app.factory

import app.di.DefinitionScope
import app.update.AppUpdateStatusSource
import fr.valtavik.fidelite.remote_config.RemoteConfigUpdateSource

val RemoteConfigDefinition: (DefinitionScope) -> AppUpdateStatusSource = { scope: DefinitionScope ->
    RemoteConfigUpdateSource()
}
