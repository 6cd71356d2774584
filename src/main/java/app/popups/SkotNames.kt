// The framework's classes under the names this package's callers give them.
package app.popups

typealias DialogScreen = tech.skot.core.components.presented.DialogScreen
