// The framework's classes under the names this package's callers give them.
package models

/** A button's model, as the account deletion screen names it. */
typealias ButtonModel = tech.skot.core.components.SKButton
