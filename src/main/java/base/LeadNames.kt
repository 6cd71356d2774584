// The framework's and the app's classes and helpers under the other names this package's callers give them.
package base

/** A screen's loader, as its callers name it. */
typealias NavigationState2 = tech.skot.core.components.SKLoader
