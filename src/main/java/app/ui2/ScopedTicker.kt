package app.ui2

import app.base.BaseItem
import app.base.ItemGroup
import app.button.ActionButton2
import app.factory.cacheStore
import app.factory.sessionManager

class ScopedTicker<T : BaseItem> internal constructor(item: T, callExtractor: Boolean) :
    GridSection(0) {

    /**
     * The item is the only header child. Both specs go to the marker view.
     */
    private val scope = ItemGroup(mutableListOf<BaseItem>(item))
    private val tick = ActionButton2(cacheStore.buttonContent(), null) { dismiss() }
    override fun createHeaderNode(): ItemGroup = scope
    override fun createSecondaryNode(): BaseItem = tick

    override val view =
        sessionManager.createBoxWithCloseButton(this, scope.spec, tick.spec, callExtractor)

    /** Shows the popin again, its view built anew, where it is on top of its stack. */
    fun refresh() = components.NavigationHelper.refreshScreen(this)
}
