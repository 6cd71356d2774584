package items

import tech.skot.core.components.SKComponentVC

/**
 * A row of a list (the FAQ's rows), told apart by [kind]; its view is what the row gives as its
 * contract (or, as any component may, its presenter).
 */
abstract class ListItem(val kind: Int) : components.BaseItem() {
    open val contract: SKComponentVC? get() = null

    override fun viewProxy(): SKComponentVC? = contract
}
