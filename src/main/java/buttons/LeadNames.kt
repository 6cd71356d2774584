// The framework's classes under the other names this package's callers give them.
package buttons

typealias ActionButton2 = tech.skot.core.components.SKButton

/** A button's model with its label and action, as the card detail names it. */
typealias TextButton = tech.skot.core.components.SKButton
