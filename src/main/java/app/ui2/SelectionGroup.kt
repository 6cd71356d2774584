/*
 * Runs single-choice selection over the SelectionItem entries of the given list; other items are
 * still grouped but get no tap handler.
 */
package app.ui2

import viewcore.BaseGroup
import viewcore.BaseItem

/**
 * The base starts empty; the real list is set in init only after the tap handlers are attached.
 */
class SelectionGroup(list: List<BaseItem>) : BaseGroup(listOf()) {


    var selected : SelectionItem? = null
    val onSelect : ((SelectionItem)->Unit)? = null

    /**
     * Rebuilt from allItems on every read, so changing the returned list leaves the group
     * untouched.
     */
    val items : MutableList<SelectionItem> get() = this.allItems.filterIsInstance<SelectionItem>().toMutableList()

    init {
        list.filterIsInstance<SelectionItem>().forEach { selectionItem ->
            // Tapping an item that is not already checked makes it the only checked one
            selectionItem.setOnTap {
                // A tap on the item already checked does nothing, so its onSelectAction does not
                // run again.
                if (findCheckedItem() != selectionItem) {
                    select(selectionItem)
                    onSelect?.invoke(selectionItem)
                    selectionItem.onSelectAction()?.invoke()
                }
            }
        }
        setItems(list)
    }

    fun select(item: SelectionItem) {

        // Sets each item's state, unchecking all but item, before selected changes.
        items.forEach {selectionItem ->
            selectionItem.setChecked(selectionItem == item)
        }
        this.selected = item
    }

    fun findCheckedItem() : SelectionItem? {
        return items.find { it.isChecked() }
    }


}
