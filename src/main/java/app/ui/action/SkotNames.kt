// The framework's classes under the names this package's callers give them.
package app.ui.action

typealias ButtonComponent = tech.skot.core.components.SKButtonVC
typealias ActionButton2 = tech.skot.core.components.SKButton
