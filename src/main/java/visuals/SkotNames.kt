// The framework's classes under the names this package's callers give them.
package visuals
typealias SpanListFactory = tech.skot.core.view.SpanListFactory
