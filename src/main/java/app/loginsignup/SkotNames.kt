// The framework's classes under the names this package's callers give them.
package app.loginsignup

typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias HostActivity = tech.skot.core.components.SKActivity
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationHelper = components.NavigationHelper
