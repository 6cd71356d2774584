// The framework's classes under the names this package's callers give them; BaseItem and
// NavigationHelper are classes, as the app's Java files extend them (every component and screen model is one).
package app.screens

abstract class BaseItem : components.BaseItem() {
    /** What tells this item apart in a list, where it says so. */
    open val itemId: Any? get() = null

    override fun key(): Any = itemId ?: this
}

abstract class NavigationHelper : components.NavigationHelper() {
    /** The screen's view, for the screens that give it under this name. */
    open val screen: ItemDelegate? get() = null

    override fun view(): ItemDelegate? = screen
}

typealias HostActivity = tech.skot.core.components.SKActivity
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ItemList = tech.skot.core.components.SKList
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader

/** A component's [launch] and [observe], as the callers import them from here. */
fun components.BaseItem.launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)
fun <D> components.BaseItem.observe(data: tech.skot.view.live.SKLiveData<D>, onChange: (D) -> Unit) = observe(data, onChange)
