// The framework's service lookup under the name this package's callers give it.
package services

/** The service of [clazz] in [registry]. */
fun <T : Any> getService(registry: tech.skot.core.di.ServiceRegistry?, clazz: Class<T>): T =
    app.actions.ServiceLocator.getService(registry, clazz)
