// The framework's classes under the names this package's callers give them.
package app.nodes

typealias ItemList = tech.skot.core.components.SKList
typealias NavigationState = tech.skot.core.components.SKLoader
