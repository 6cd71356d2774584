// The framework's classes under the names this package's callers give them.
package app.dialog

typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
