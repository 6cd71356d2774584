// The service lookup under the short compiled name that this package's callers give it.
package ci

import tech.skot.core.di.ServiceRegistry

/** [a] finds the service of [clazz] in [registry]. */
object l_2 {
    fun <T : Any> a(registry: ServiceRegistry?, clazz: Class<T>): T = app.actions.ServiceLocator.getService(registry, clazz)
}
