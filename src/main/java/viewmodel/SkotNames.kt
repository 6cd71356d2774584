// The framework's classes under the names this package's callers give them.
package viewmodel

typealias NavigationHelper<B> = tech.skot.core.components.SKScreen<B>
typealias NavigationState = tech.skot.core.components.SKLoader
