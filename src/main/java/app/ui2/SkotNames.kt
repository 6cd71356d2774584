// The framework's classes under the names this package's callers give them.
package app.ui2

typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias FieldVC = CasinoFieldVC
typealias ConstraintLayoutVC = SwitchFieldItem
typealias FormFieldSection = tech.skot.core.components.inputs.SKInputVC
typealias SimpleVC = ComboFieldItem

/** The popin that shows a model with a close button, under the name that the product info handler gives it. */
typealias PopinScreen<T> = ScopedTicker<T>
