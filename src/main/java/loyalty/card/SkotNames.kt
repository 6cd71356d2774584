// The framework's classes under the names this package's callers give them.
package loyalty.card

/** A row's view proxy on its binding [B], as the card row names it with its view's type [V] as well. */
typealias RowViewProxy<B, V> = tech.skot.core.components.SKComponentViewProxy<B>
