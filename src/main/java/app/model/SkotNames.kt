// The framework's classes under the names this package's callers give them.
package app.model
typealias ColorTier = tech.skot.core.view.Color
typealias TextBinder = tech.skot.view.extensions.TextBinder
