// The framework's classes under the names that this package's callers give them.
package app.style

typealias DateValue = tech.skot.core.view.SKSpan
typealias TextBinder = tech.skot.view.extensions.TextBinder
typealias CategoryColor = tech.skot.core.view.Color
typealias ColorTier = tech.skot.core.view.Color
