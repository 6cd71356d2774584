// The registry lookup under the name this package's callers import.
package app.actions

import tech.skot.core.di.ServiceRegistry

/** Looks [clazz] up in [services]. */
fun <T : Any> getService(services: ServiceRegistry?, clazz: Class<T>): T = ServiceLocator.getService(services, clazz)
