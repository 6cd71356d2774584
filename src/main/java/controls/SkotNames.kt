// The framework's classes under the names this package's callers give them.
package controls

typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias ButtonSpec = tech.skot.core.components.SKButtonVC
typealias ButtonComponent = tech.skot.core.components.SKButtonVC
