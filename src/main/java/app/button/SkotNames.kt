// The framework's classes under the names this package's callers give them.
package app.button

typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias ButtonSpec = tech.skot.core.components.SKButtonVC
typealias ButtonVC = tech.skot.core.components.SKButtonVC
