// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.navigation

/** A screen's model, as the deep links name it. */
typealias ScreenItem<V> = tech.skot.core.components.SKScreen<V>
