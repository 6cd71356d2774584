// The framework's classes under the names this package's callers give them.
package component

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>

/** The model of a component, as this package's callers extend it: it may give its view as [delegate]. */
abstract class BaseItem : components.BaseItem() {
    open val delegate: ItemDelegate? get() = null

    /** Its view under the other name that this package's callers give it. */
    open val state: ItemDelegate? get() = null

    override fun view(): ItemDelegate? = delegate ?: state

    /** What tells this item apart in a list, as this package's callers give it. */
    open val key: Any get() = describe() ?: this

    override fun key(): Any = key

    /** The framework's component tasks, as this package's callers reach them. */
    companion object {
        fun launch(component: components.BaseItem, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
            components.BaseItem.launch(component, block)
        fun launchSuspend(component: components.BaseItem, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
            components.BaseItem.launchSuspend(component, block)
        fun <D> observe(component: components.BaseItem, source: app.cache.DataSource<D>, onChange: (D) -> Unit) =
            components.BaseItem.observe(component, source, onChange)
    }
}
typealias BasePresenter<B> = tech.skot.core.components.SKScreenViewProxy<B>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ListSpec = tech.skot.core.components.SKListViewProxy
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
