// The service registry's API under the names this package's callers give it.
package app.di

typealias DefinitionScope = tech.skot.core.di.ServiceRegistry
typealias ServiceModule<S> = tech.skot.core.di.ModuleBuilder<S>
typealias SingletonProvider<T> = tech.skot.core.di.Definition<T>
typealias FactoryProvider<T> = tech.skot.core.di.FactoryProvider<T>
