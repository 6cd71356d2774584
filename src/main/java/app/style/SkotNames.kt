// The framework's classes under the names this package's callers give them.
package app.style
typealias SpanListFactory = tech.skot.core.view.SpanListFactory
