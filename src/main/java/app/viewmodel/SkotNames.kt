// The framework's classes under the names this package's callers give them.
package app.viewmodel

typealias BasePriceViewModel = tech.skot.core.components.SKScreenView<Any>
