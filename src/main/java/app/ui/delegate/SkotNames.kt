// The framework's classes under the names this package's callers give them.
package app.ui.delegate

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>

/** The model of a row, as this package's callers extend it: it gives its view as [getItem]. */
abstract class BaseItem : components.BaseItem() {
    open fun getItem(): ItemDelegate? = null

    override fun view(): ItemDelegate? = getItem()
}
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
