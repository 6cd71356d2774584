package app.factory

import app.actions.ServiceLocator
import app.core.AppScope
import app.deeplink.StringTable
import tech.skot.core.di.ServiceRegistry

/** The string table, as the callers that import this name read texts on it. */
fun getService(): StringTable = ServiceLocator.getService(AppScope.instance, StringTable::class.java)

/** Looks [clazz] up in [services]. */
fun <T : Any> getService(services: ServiceRegistry?, clazz: Class<T>): T = ServiceLocator.getService(services, clazz)
