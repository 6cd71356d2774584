// The framework's classes under the names this package's callers give them.
package account3

typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
