// The framework's classes under the other names this package's callers give them.
package widgets

typealias ButtonComponent = tech.skot.core.components.SKButtonVC

typealias ActionButton2 = tech.skot.core.components.SKButton
