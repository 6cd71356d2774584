// The framework's classes under the names this package's callers give them.
package app.popup

typealias DialogScreen = tech.skot.core.components.presented.DialogScreen
