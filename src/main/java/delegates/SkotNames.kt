// The framework's classes under the names this package's callers give them.
package delegates

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
