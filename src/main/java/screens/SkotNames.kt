// The framework's classes under the names this package's callers give them.
package screens

typealias BaseItem = components.BaseItem
typealias BasePresenter<B> = tech.skot.core.components.SKScreenViewProxy<B>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper<B> = tech.skot.core.components.SKScreen<B>
typealias ViewBinder = tech.skot.core.components.SKComponentView<Any>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
typealias ViewProxy = tech.skot.core.components.SKScreenViewProxy<*>
typealias ScreenView = tech.skot.core.components.SKScreenVC
typealias ScreenComponent = components.BaseItem

/** [launch] and its kin of a component, as the callers import them from here. */
fun components.BaseItem.launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)
typealias ScreenProxy = tech.skot.core.components.SKComponentVC
