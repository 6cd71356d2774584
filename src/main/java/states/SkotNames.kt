// The framework's classes under the names this package's callers give them.
package states

typealias StateView = tech.skot.core.components.SKButtonVC
