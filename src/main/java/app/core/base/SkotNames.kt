// The framework's classes under the names this package's callers give them.
package app.core.base

typealias BaseDelegate<B> = tech.skot.core.components.SKComponentViewProxy<B>
typealias BaseItem = components.BaseItem
typealias BasePresenter<B> = tech.skot.core.components.SKScreenViewProxy<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder = tech.skot.core.components.SKComponentView<Any>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
