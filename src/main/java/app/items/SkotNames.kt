// The framework's classes under the names this package's callers give them.
package app.items

typealias BaseDelegate<B> = tech.skot.core.components.SKComponentViewProxy<B>

/** The model of a component, as this package's callers extend it: it gives its view as [getAdapter]. */
abstract class BaseItem : components.BaseItem() {
    open fun getAdapter(): ItemDelegate? = null

    override fun view(): ItemDelegate? = getAdapter()
}
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
