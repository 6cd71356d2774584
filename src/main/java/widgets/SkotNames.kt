// The framework's classes under the names this package's callers give them.
package widgets

typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias ButtonSpec = tech.skot.core.components.SKButtonVC
typealias ComboContent = tech.skot.core.components.SKComponentViewProxy<*>
