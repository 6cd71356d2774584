// The framework's classes under the names this package's callers give them.
package app.component

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem = components.BaseItem
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
