// The framework's classes under the names this package's callers give them.
package proxy

typealias BaseDelegate<B> = tech.skot.core.components.SKComponentViewProxy<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
