// The framework's classes under the names this package's callers give them.
package placeholders

/** The empty state's button: its label and tap. */
typealias EmptyStatePanel = tech.skot.core.components.SKButton
