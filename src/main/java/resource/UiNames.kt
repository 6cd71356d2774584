// The framework's classes under the names that this package's callers give them.
package resource

typealias ColorTier = tech.skot.core.view.Color
typealias TextBinder = tech.skot.view.extensions.TextBinder
