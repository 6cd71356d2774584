// The framework's classes under the names this package's callers give them.
package base

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem = components.BaseItem
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper = components.NavigationHelper
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ActionDispatcher = tech.skot.core.components.SKStack
typealias CaisseActions = tech.skot.core.components.SKRootStack
typealias ItemList = tech.skot.core.components.SKList
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias ScreenProxy = tech.skot.core.components.SKComponentVC

/** The evaluation screen's item list, starting with [items]: [list] is its view; [lockScreen] tells that the trip's outcome leaves no action. */
class ItemListHolder(items: MutableList<components.BaseItem>) : tech.skot.core.components.SKList(items) {
    val list get() = view
    val lockScreen = app.cache.ObservableState(false, null)
}
