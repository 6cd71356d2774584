// The framework's classes under the names this package's callers give them.
package app.spans
typealias SpanListFactory = tech.skot.core.view.SpanListFactory
typealias TextBinder = tech.skot.view.extensions.TextBinder
