/*
 * Supplies the LogSender as a new LogSenderImpl and does not use the scope.
 */
package app.factory

import app.di.DefinitionScope
import fr.valtavik.fidelite.logs.LogSender
import tracking.LogSenderImpl

val SimpleServiceDefinition: (DefinitionScope) -> LogSender = { scope: DefinitionScope ->
    LogSenderImpl()
}
