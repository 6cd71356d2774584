// The service registry's API under the names this package's callers give it.
package helpers

fun module(block: tech.skot.core.di.ModuleBuilder<tech.skot.core.di.ServiceRegistry>.() -> Unit) = tech.skot.core.di.module(block)

@Suppress("UNCHECKED_CAST")
fun <T : Any> getService(services: tech.skot.core.di.ServiceRegistry?, clazz: Class<T>): T =
    app.actions.ServiceLocator.getService(services, clazz) as T
