// The service registry's API under the names this package's callers give it.
package di

typealias ServiceRegistry = tech.skot.core.di.ServiceRegistry
typealias Definition<T> = tech.skot.core.di.Definition<T>
typealias ModuleBuilder<S> = tech.skot.core.di.ModuleBuilder<S>
typealias ScreenLauncher = app.actions.ServiceLocator

@Suppress("UNCHECKED_CAST")
fun <T : Any> getService(services: tech.skot.core.di.ServiceRegistry?, clazz: Class<T>): T =
    app.actions.ServiceLocator.getService(services, clazz) as T
