// The framework's classes under the names this package's callers give them.
package app.offers4

typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationHelper = tech.skot.core.components.SKScreen<tech.skot.core.components.SKScreenVC>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
