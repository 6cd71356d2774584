// The framework's classes under the names this package's callers give them.
package app.ui.content

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>

/** A component's model, as the product details' label row extends it: it gives its view as [createScreen]. */
abstract class BaseItem : components.BaseItem() {
    open fun createScreen(): ItemDelegate? = null

    override fun view(): ItemDelegate? = createScreen()
}
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias ContentFactory = tech.skot.core.components.SKComponentVC
typealias TextBinder = tech.skot.view.extensions.TextBinder

/** A few components shown one after the other (the product details' additives and nutritional rows). */
typealias ContentListSpec = components.ItemGroup
