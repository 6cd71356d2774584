// The framework's classes under the names this package's callers give them.
package viewcore

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem = components.BaseItem
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>

/** A group of components shown one after another (the framework's box), whose items [setItems] sets. */
open class BaseGroup(items: List<BaseItem>) : tech.skot.core.components.SKComponent<tech.skot.core.components.SKBoxVC>() {
    private val box = tech.skot.core.components.SKBox(items)
    override val view: tech.skot.core.components.SKBoxVC get() = box.view

    val allItems: List<BaseItem> get() = box.items

    fun setItems(items: List<BaseItem>) {
        box.items = items
    }

    override fun release() {
        box.dispose()
        super.release()
    }
}
