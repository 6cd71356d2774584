// The framework's classes under the names this package's callers give them.
package screens

typealias BaseItem = tech.skot.core.components.SKComponent<tech.skot.core.components.SKComponentVC>
typealias BasePresenter<B> = tech.skot.core.components.SKScreenViewProxy<B>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper<B> = tech.skot.core.components.SKScreen<B>
typealias ViewBinder = tech.skot.core.components.SKComponentView<Any>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
