// The framework's classes under the names this package's callers give them.
package app.screens

typealias HostActivity = tech.skot.core.components.SKActivity
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
