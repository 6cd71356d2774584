// The framework's classes under the names this package's callers give them.
package app.ui.button

typealias ActionButton = tech.skot.core.components.SKButtonVC
