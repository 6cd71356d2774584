// The service registry's API under the names this package's callers give it.
package injection

typealias SingleFactory<T> = tech.skot.core.di.Definition<T>
