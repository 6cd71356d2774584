// The framework's classes under the names this package's callers give them.
package app.design

typealias ActionButton = tech.skot.core.components.SKButtonVC
