/*
 * Module with a single entry: LogSender, registered with a SingletonProvider over
 * SimpleServiceDefinition.
 */
package app.factory

import app.core.module
import app.di.SingletonProvider
import fr.valtavik.fidelite.logs.LogSender

val loggingModule = module {
    singletons[LogSender::class] = SingletonProvider(SimpleServiceDefinition)
}
