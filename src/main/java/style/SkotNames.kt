// The framework's classes under the names this package's callers give them.
package style

typealias DialogStyle = tech.skot.core.components.presented.SKDialogStyle
typealias CategoryColor = tech.skot.core.view.Color
typealias ColorTier = tech.skot.core.view.Color
typealias SpanListFactory = tech.skot.core.view.SpanListFactory
typealias TextBinder = tech.skot.view.extensions.TextBinder
