// The framework's classes under the names this package's callers give them.
package app.ui.base

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>

/** A list item's model, with its id and its view under the names this package's items give them. */
abstract class BaseItem : components.BaseItem() {
    open val id: Any get() = this
    open val adapter: ItemDelegate? get() = null

    override fun key(): Any = id
    override fun view(): ItemDelegate? = adapter
}
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ItemList = tech.skot.core.components.SKList
typealias ListSpec = tech.skot.core.components.SKListViewProxy
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias ListState = tech.skot.core.components.SKLoader
