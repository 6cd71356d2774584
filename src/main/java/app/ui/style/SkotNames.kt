// The framework's classes under the names this package's callers give them.
package app.ui.style

typealias DateValue = tech.skot.core.view.SKSpan
typealias TextBinder = tech.skot.view.extensions.TextBinder
typealias DimenValue = tech.skot.core.view.Dimen
typealias ColorTier = tech.skot.core.view.Color
typealias DpDimen = tech.skot.core.view.DpDimen
