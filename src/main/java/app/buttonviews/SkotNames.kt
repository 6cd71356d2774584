// The framework's classes under the names this package's callers give them.
package app.buttonviews

typealias ActionButton = tech.skot.core.components.SKButtonVC
