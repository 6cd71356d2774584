// The framework's classes under the names this package's callers give them.
package app.resource
typealias ColorTier = tech.skot.core.view.Color
