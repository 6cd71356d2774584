// The framework's classes under the names this package's callers give them.
package buttonviews

typealias ActionButtonViewProxy = tech.skot.core.components.SKButtonViewProxy
