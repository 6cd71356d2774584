// The framework's classes under the names this package's callers give them.
package presenter

typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
